/*
 * Presents an ArrayList as a List whose own mutators report each change to a CollectionChanges
 * observer. Each insertion triggers elementAdded and each deletion triggers elementRemoved, sent
 * after the list changes, except in clear, which reports first. Reads pass straight to the list.
 * iterator returns a CollectionIterator in kind 0, so removals made through it are reported too.
 */
package app.collections2;

import io.requery.util.CollectionObserver;
import io.requery.util.ObservableCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObservableList implements List, ObservableCollection {
    /**
     * Stored as passed, so changes made directly to this list elsewhere reach no observer.
     */
    public final java.util.ArrayList delegate;
    /**
     * Called without a null check in add, remove and set, so those calls need it non-null.
     */
    public final io.requery.proxy.CollectionChanges collectionObserver;

    public ObservableList(java.util.ArrayList arrayList, io.requery.proxy.CollectionChanges observer) {
        this.delegate = arrayList;
        this.collectionObserver = observer;
    }

    @Override // java.util.List
    public final boolean add(Object obj) {
        // ArrayList.add always returns true, so each call reports the element.
        boolean added = this.delegate.add(obj);
        if (added) {
            this.collectionObserver.elementAdded(obj);
        }
        return added;
    }

    /**
     * Goes through add so each element gets its own event. Returns true if any add succeeded, so
     * an empty argument gives false.
     */
    @Override // java.util.List
    public final boolean addAll(Collection collection) {
        boolean changed = false;
        for (Object obj : collection) {
            boolean added = add(obj);
            if (!changed && added) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Reports every element in list order while the elements are still present, then empties the
     * list in one step. The loop asks the wrapped iterator for hasNext directly.
     */
    @Override // java.util.List
    public final void clear() {
        io.requery.proxy.CollectionChanges observer = this.collectionObserver;
        Iterator it = iterator();
        while (true) {
            CollectionIterator collectionIterator = (CollectionIterator) it;
            if (!((Iterator) collectionIterator.delegate).hasNext()) {
                break;
            } else {
                observer.elementRemoved(collectionIterator.next());
            }
        }
        this.delegate.clear();
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.List
    public final boolean containsAll(Collection collection) {
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.List
    public final Object get(int i) {
        return this.delegate.get(i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override // java.util.List
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return new CollectionIterator(this.delegate, this.collectionObserver);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override // io.requery.util.ObservableCollection
    public final CollectionObserver observer() {
        return this.collectionObserver;
    }

    /**
     * Removes only the first equal element and reports the argument, not the stored element it
     * matched.
     */
    @Override // java.util.List
    public final boolean remove(Object obj) {
        boolean removed = this.delegate.remove(obj);
        if (removed) {
            this.collectionObserver.elementRemoved(obj);
        }
        return removed;
    }

    /**
     * Repeats remove until it fails, so every occurrence goes and each one is reported. On [a, b,
     * a] with [a], two removals succeed, the list becomes [b] and the result is true.
     */
    @Override // java.util.List
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        for (Object obj : collection) {
            while (remove(obj)) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Gathers the elements missing from the argument first and removes them afterwards, so the
     * list is not changed during its own iteration. [a, b, c] retaining [b] gathers [a, c] and
     * removes each. A gathered duplicate is harmless, since the first removeAll pass drops every
     * occurrence.
     */
    @Override // java.util.List
    public final boolean retainAll(Collection collection) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        Iterator it = iterator();
        while (true) {
            CollectionIterator collectionIterator = (CollectionIterator) it;
            if (!((Iterator) collectionIterator.delegate).hasNext()) {
                return removeAll(arrayList);
            }
            Object next = collectionIterator.next();
            if (!collection.contains(next)) {
                arrayList.add(next);
            }
        }
    }

    @Override // java.util.List
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.List
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override // java.util.List
    public final Object[] toArray(Object[] array) {
        return this.delegate.toArray(array);
    }

    /**
     * getClass throws NullPointerException for a null element before the list changes. A bad index
     * throws from the list before any event.
     */
    @Override // java.util.List
    public final void add(int i, Object obj) {
        obj.getClass();
        this.delegate.add(i, obj);
        this.collectionObserver.elementAdded(obj);
    }

    /**
     * Inserts the whole collection at once, then reports each of its elements in the collection's
     * order.
     */
    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        boolean changed = this.delegate.addAll(i, collection);
        for (Object obj : collection) {
            this.collectionObserver.elementAdded(obj);
        }
        return changed;
    }

    /**
     * Returns the list's own iterator, so changes made through it are not reported.
     */
    @Override // java.util.List
    public final ListIterator listIterator() {
        return this.delegate.listIterator();
    }

    /**
     * The view writes straight to the list, so its changes are not reported.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        return this.delegate.subList(i, i2);
    }

    /**
     * A removed null is not reported, since the event is sent only for a non-null value.
     */
    @Override // java.util.List
    public final Object remove(int i) {
        Object removed = this.delegate.remove(i);
        if (removed != null) {
            this.collectionObserver.elementRemoved(removed);
        }
        return removed;
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    /**
     * Null is rejected before any change. Then the old value, if not null, is reported removed
     * before the new one is reported added. set(0, b) on [a] reports a removed, then b added, and
     * returns a.
     */
    @Override // java.util.List
    public final Object set(int i, Object obj) {
        obj.getClass();
        Object previous = this.delegate.set(i, obj);
        io.requery.proxy.CollectionChanges observer = this.collectionObserver;
        if (previous != null) {
            observer.elementRemoved(previous);
        }
        observer.elementAdded(obj);
        return previous;
    }
}
