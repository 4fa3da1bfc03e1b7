/*
 * Adds the ListIterator methods on top of MappingIterator. Backward moves go through transform,
 * index queries pass straight to the backing iterator, and add and set are refused.
 */
package app.proto;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ForwardingListIterator extends MappingIterator implements ListIterator {
    public ForwardingListIterator(Iterator it) {
        super(it);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // Insertion and replacement are not supported through this iterator; set below behaves the
        // same.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // The cast fails with ClassCastException when the constructor was given an Iterator that
        // is not a ListIterator.
        return ((ListIterator) backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) backingIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
