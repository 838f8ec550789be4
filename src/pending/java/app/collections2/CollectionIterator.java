/*
 * Wraps a collection's iterator and picks its behavior from kind. With kind 0, which the
 * constructor sets, next remembers each returned element in owner. In that mode remove deletes the
 * element through the wrapped iterator and then reports it to the CollectionChanges observer kept
 * in expected. With any other kind, each step first runs checkModifiedCollection, and remove also
 * calls b on the W0_2 held in owner.
 */
package app.collections2;

import com.google.android.gms.internal.mlkit_entity_extraction.W0_2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import app.encoding2.ArrayListMultimap;

public class CollectionIterator implements Iterator {
    /**
     * hasNext, next and remove all switch on this value, and every nonzero value takes the default
     * branch.
     */
    public final int kind;
    public Object owner;
    /**
     * In kind 0 this holds the observer, and null means no removal is reported. Other kinds
     * compare it by reference with owner's c.
     */
    public Object expected;
    public Object delegate;

    public CollectionIterator(AbstractCollection collection, io.requery.proxy.CollectionChanges observer) {
        this.kind = 0;
        this.delegate = collection.iterator();
        this.expected = observer;
    }

    /**
     * Calls zzb on owner, then throws ConcurrentModificationException when owner's c is not the
     * very object held in expected.
     */
    public void checkModifiedCollection() {
        W0_2 wrapped = (W0_2) this.owner;
        wrapped.zzb();
        if (wrapped.c != ((Collection) this.expected)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                break;
            default:
                checkModifiedCollection();
                break;
        }
        return ((Iterator) this.delegate).hasNext();
    }

    /**
     * In kind 0 the element is stored in owner before it is returned, so remove knows what to
     * report. If the wrapped next throws, owner keeps the earlier element.
     */
    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Object next = ((Iterator) this.delegate).next();
                this.owner = next;
                return next;
            default:
                checkModifiedCollection();
                return ((Iterator) this.delegate).next();
        }
    }

    /**
     * Removes through the wrapped iterator first, so when that call throws, no event is sent.
     */
    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((Iterator) this.delegate).remove();
                io.requery.proxy.CollectionChanges observer = (io.requery.proxy.CollectionChanges) this.expected;
                if (observer == null) {
                    break;
                } else {
                    // A null owner, before any next or after a null element, gets no
                    // elementRemoved call.
                    Object obj = this.owner;
                    if (obj != null) {
                        observer.elementRemoved(obj);
                        break;
                    }
                }
                break;
            default:
                ((Iterator) this.delegate).remove();
                W0_2 wrapped2 = (W0_2) this.owner;
                ((ArrayListMultimap) wrapped2.f).getClass();
                wrapped2.b();
                break;
        }
    }

}
