/*
 * Read-only, random-access List whose subclasses supply get and size, and the searches, equality,
 * hashing and copying here are built from those two. Index-based mutators throw
 * UnsupportedOperationException, and all iteration goes through ImmutableListIterator. subList
 * returns this list, the shared empty list, or an ImmutableSubList view over the same elements.
 */
package app.encoding;

import app.encoders.IndexChecks;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list; it is assigned in the static block at the end
     * of the class.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR;

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // app.encoding.ImmutableCollectionBase
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // This method and the addAll, remove and set overloads below all throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // app.encoding.ImmutableCollectionBase
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // app.encoding.ImmutableCollectionBase
    public final ImmutableListIterator iteratorAtStart() {
        return listIterator(0);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index; other lists are walked with two
                // iterators in step.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object obj2 = get(i);
                        Object obj3 = list.get(i);
                        // Elements match when they are the same reference (which covers both being
                        // null); otherwise this side must be non-null and equal the other.
                        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                Object next;
                Object next2;
                // Exits on the first mismatch or when either iterator runs out; the lists are
                // equal only if both run out together.
                do {
                    if (!it.hasNext()) {
                        return !it2.hasNext();
                    }
                    if (!it2.hasNext()) {
                        return false;
                    }
                    next = it.next();
                    next2 = it2.next();
                } while (next == next2 || (next != null && next.equals(next2)));
                return false;
            }
        }
        return false;
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        // With size 5: subList(0, 5) returns this, subList(2, 2) returns the shared empty list,
        // and subList(1, 4) returns a view with offset 1 and count 3.
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // The position may equal size, which puts the cursor after the last element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(i, size, "index"));
        }
        // For an empty list the check above allows only position 0, and the shared EMPTY_ITERATOR
        // is returned.
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Starts at 1 and folds in each element as h*31 + hash, wrapping on int overflow; [a,
            // b] gives 961 + 31*hash(a) + hash(b). Assumes non-null elements, since each one is
            // dereferenced.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is never found: the method returns -1 before any scan.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.lang.Iterable, app.encoding.ImmutableCollectionBase
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans downward so that the highest matching index is returned first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    static {
        ImmutableListIterator immutableListIterator;
        // Position 0 passes the constructor's bounds check for a list of any size.
        immutableListIterator = new ImmutableListIterator(EmptyImmutableList.EMPTY, 0);
        EMPTY_ITERATOR = immutableListIterator;
    }
}
