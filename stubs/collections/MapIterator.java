// Stand-in for the iterator of AndroidX arch-core's SafeIterableMap (entries in order).
package collections;

import java.util.Iterator;

public interface MapIterator extends Iterator {
}
