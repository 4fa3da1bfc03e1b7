// Stand-in for Guava's TransformedIterator (shaded library copy): an iterator that maps each element of a backing iterator through transform.
package app.proto;

import java.util.Iterator;

public abstract class MappingIterator {
    public final Iterator backingIterator;

    public MappingIterator(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object from);
}
