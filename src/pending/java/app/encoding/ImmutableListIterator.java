/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements and runs from
 * 0 to the size recorded at construction. next reads at the cursor and then advances it; previous
 * steps back and then reads. A call to next followed by a call to previous therefore returns the
 * same element.
 */
package app.encoding;

import app.encoders.IndexChecks;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends ListIteratorBase {
    /**
     * Snapshot of list.size() that hasNext uses instead of asking the list again.
     */
    public final int size;
    public int index;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int i) {
        int size = list.size();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(i, size, "index"));
        }
        this.size = size;
        this.index = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // With size 3 and the cursor at 2, next returns get(2) and leaves the cursor at 3, where
        // hasNext is false.
        this.index = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }
}
