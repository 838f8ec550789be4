/*
 * Iterates lazily over only those source elements that pass the predicate. hasNext looks ahead,
 * keeps the first passing element in pending and marks it with hasPending. next hands that element
 * out and clears it, or searches the source itself when nothing is held. remove always throws
 * UnsupportedOperationException.
 */
package app.collections2;

import io.requery.util.function.Predicate;

import java.util.Iterator;

public final class FilteredIterator<T> implements Iterator<T> {
    public final Iterator<T> source;
    public final Predicate<? super T> predicate;

    public FilteredIterator(Iterator<T> source, Predicate<? super T> predicate) {
        // A null source fails here with NullPointerException. The predicate is not checked.
        source.getClass();
        this.source = (Iterator) source;
        this.predicate = predicate;
    }

    public T pending;
    /**
     * A separate flag is needed because a passing element may itself be null.
     */
    public boolean hasPending;

    @Override // java.util.Iterator
    public boolean hasNext() {
        // Repeated hasNext calls consume no further source elements.
        if (hasPending) {
            return true;
        }
        while (true) {
            Iterator<T> it = this.source;
            if (!it.hasNext()) {
                return false;
            }
            T next = it.next();
            if (this.predicate.test(next)) {
                this.pending = next;
                this.hasPending = true;
                return true;
            }
        }
    }

    @Override // java.util.Iterator
    public T next() {
        T pending;
        if (hasPending) {
            pending = this.pending;
            // Clearing pending drops the iterator's reference to the returned element.
            this.pending = null;
            this.hasPending = false;
            return pending;
        }
        T next = this.source.next();
        // Rejected elements are skipped by reading the source again. When the source runs out, its next
        // throws NoSuchElementException.
        while (!this.predicate.test(next)) {
            next = this.source.next();
        }
        return next;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
