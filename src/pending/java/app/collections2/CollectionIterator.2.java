// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.collections2;

import com.google.android.gms.internal.mlkit_vision_barcode.D_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v_2;
import com.google.common.base.Preconditions;
import com.google.common.collect.e1_2;
import com.google.common.collect.g_2;
import com.google.common.collect.h1_2;
import com.google.common.collect.h_2;
import com.google.common.collect.n_2;
import com.google.common.collect.s0_2;
import com.google.common.collect.t_2;
import java.util.AbstractSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;
import app.encoding2.AsMapView;
import app.encoding2.KeySetView;
import app.encoding2.MapEntry;
import app.encoding2.RandomAccessWrappedList;

/**
 * One Iterator whose kind, fixed by the constructor used, picks the branch in hasNext, next and
 * remove. owner is the object walked or written back to. delegate is the underlying iterator, or
 * for kind 7 the current node. expected holds what the last next stored, or for kinds 3, 6 and 10
 * the collection captured at construction.
 */
public class CollectionIterator implements Iterator {
    public final int kind;
    public Object owner;
    /**
     * For kinds 1, 2, 4, 5, 7, 8 and 9, remove requires this to be non-null and then resets it to
     * null, so two removes without a next in between throw IllegalStateException.
     */
    public Object expected;
    public Object delegate;

    public CollectionIterator(n_2 wrappedCollection) {
        this.kind = 6;
        this.owner = wrappedCollection;
        // expected records the collection being walked, which checkModifiedMultimap later compares
        // against owner.b.
        Collection collection = wrappedCollection.b;
        this.expected = collection;
        // A List source gets a listIterator and any other collection a plain iterator; either way
        // it iterates the collection just stored in expected.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public CollectionIterator(n_2 wrappedCollection, Iterator it) {
        this.kind = 6;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.b;
        this.expected = collection;
        // The caller's iterator is used as given, while expected still records the current
        // collection for the modification check.
        this.delegate = it;
    }

    public CollectionIterator(g_2 mapView) {
        this.kind = 4;
        this.owner = mapView;
        // expected stays null until next stores a value collection, so remove before next fails
        // its state check.
        this.delegate = mapView.d.entrySet().iterator();
    }

    public CollectionIterator(W0_2 wrapped) {
        this.kind = 3;
        this.owner = wrapped;
        Collection collection = wrapped.c;
        this.expected = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * Works like the kind 3 constructor above, except that the caller supplies the list iterator
     * to walk.
     */
    public CollectionIterator(W0_2 wrapped, ListIterator listIterator) {
        this.kind = 3;
        this.owner = wrapped;
        this.expected = wrapped.c;
        this.delegate = listIterator;
    }

    public CollectionIterator(W0_2 wrapped, byte b) {
        // Kind 10 is set up exactly like kind 3 and shares its next and remove branches. hasNext
        // does not list kind 10, so only kind 3 re-checks there.
        this.kind = 10;
        this.owner = wrapped;
        Collection collection = wrapped.c;
        this.expected = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public CollectionIterator(W0_2 wrapped, ListIterator listIterator, byte b) {
        this.kind = 10;
        this.owner = wrapped;
        this.expected = wrapped.c;
        this.delegate = listIterator;
    }

    public CollectionIterator(p_2 map) {
        this.kind = 1;
        this.owner = map;
        // As with kind 4, expected starts null until next stores the current value collection.
        this.delegate = map.d.entrySet().iterator();
    }

    public CollectionIterator(AsMapView asMap) {
        this.kind = 8;
        this.owner = asMap;
        this.delegate = asMap.map.entrySet().iterator();
    }

    /**
     * For the kinds built here, expected starts null, so remove before next fails its state check.
     */
    public CollectionIterator(AbstractSet abstractSet, Iterator it, int kind) {
        this.kind = kind;
        this.delegate = it;
        // In remove, owner is cast to q_2 for kind 2, h_2 for kind 5 and KeySetView for kind 9, so
        // the set passed must have the type its kind expects.
        this.owner = abstractSet;
    }

    public CollectionIterator(h1_2 linkedMultimap) {
        this.kind = 7;
        this.owner = linkedMultimap;
        e1_2 head = linkedMultimap.i.h;
        Objects.requireNonNull(head);
        // The walk starts at the node after i, so if i.h is i itself, hasNext is false on the
        // first call. requireNonNull throws NullPointerException when that link is null.
        this.delegate = head;
    }


    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 8:
            case 9:
                // These kinds keep no modification check, so hasNext is just the delegate's
                // answer.
                break;
            case 3:
                checkModifiedCollection();
                break;
            case 6:
                // Kind 6 throws ConcurrentModificationException even from hasNext once the owner's
                // b is no longer the collection captured at construction.
                checkModifiedMultimap();
                break;
            case 7:
                // Kind 7 ends when the walk returns to the owner's i node. Every h link must be
                // non-null and the chain must lead back to i.
                return ((e1_2) this.delegate) != ((h1_2) this.owner).i;
        }
        return ((Iterator) this.delegate).hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) ((Iterator) this.delegate).next();
                // The value collection is kept so that remove can subtract its size and clear it
                // after the entry is removed.
                this.expected = (Collection) entry.getValue();
                v_2 multimap = ((p_2) this.owner).e;
                Object key = entry.getKey();
                Collection collection = (Collection) entry.getValue();
                // getClass() on the multimap throws NullPointerException if e is null, before any
                // wrapper is built.
                multimap.getClass();
                List list = (List) collection;
                // The value must be a List, or the cast throws ClassCastException. The wrapper
                // type depends on whether that list is RandomAccess.
                return new D_2(key, list instanceof RandomAccess ? new r_2(multimap, key, list, null) : new W0_2(multimap, key, list, null));
            case 2:
                Map.Entry entry2 = (Map.Entry) ((Iterator) this.delegate).next();
                // The whole entry is kept rather than its value, and remove reads the value from
                // it.
                this.expected = entry2;
                return entry2.getKey();
            case 3:
                checkModifiedCollection();
                return ((Iterator) this.delegate).next();
            case 4:
                Map.Entry entry3 = (Map.Entry) ((Iterator) this.delegate).next();
                this.expected = (Collection) entry3.getValue();
                g_2 mapView = (g_2) this.owner;
                // The returned element is whatever mapView.d builds from the entry, while expected
                // already holds the entry's value for remove.
                return mapView.d(entry3);
            case 5:
                Map.Entry entry4 = (Map.Entry) ((Iterator) this.delegate).next();
                this.expected = entry4;
                return entry4.getKey();
            case 6:
                checkModifiedMultimap();
                return ((Iterator) this.delegate).next();
            case 7:
                // Kind 7 has no delegate iterator to throw NoSuchElementException, so it checks
                // here.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                e1_2 node = (e1_2) this.delegate;
                // The returned node is remembered so remove can delete its pair from the owner by
                // node.a and node.b.
                this.expected = node;
                e1_2 nextNode = node.h;
                Objects.requireNonNull(nextNode);
                // The advance happens after the return value is captured, so next returns the node
                // the walk was on when it was called.
                this.delegate = nextNode;
                return node;
            case 8:
                Map.Entry entry5 = (Map.Entry) ((Iterator) this.delegate).next();
                this.expected = (Collection) entry5.getValue();
                AsMapView asMap = (AsMapView) this.owner;
                Object key2 = entry5.getKey();
                ArrayListMultimap arrayListMultimap = asMap.multimap;
                Collection collection2 = (Collection) entry5.getValue();
                arrayListMultimap.getClass();
                List list2 = (List) collection2;
                // Same wrapping rule as kind 1: RandomAccess value lists get
                // RandomAccessWrappedList.
                return new MapEntry(key2, list2 instanceof RandomAccess ? new RandomAccessWrappedList(arrayListMultimap, key2, list2, null) : new W0_2(arrayListMultimap, key2, list2, null));
            case 9:
                Map.Entry entryNext = (Map.Entry) ((Iterator) this.delegate).next();
                this.expected = entryNext;
                return entryNext.getKey();
            case 10:
                checkModifiedCollection();
                return ((Iterator) this.delegate).next();
        }
        // Only kinds outside 1 to 10 reach this plain delegation, and the set constructor accepts
        // any kind.
        return ((Iterator) this.delegate).next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 1:
                // Order matters: the size is subtracted before clear, otherwise nothing would be
                // subtracted. A key with 3 values lowers e.d by 3.
                Preconditions.checkState(((Collection) this.expected) != null, "no calls to next() since the last call to remove()");
                ((Iterator) this.delegate).remove();
                ((p_2) this.owner).e.d -= ((Collection) this.expected).size();
                ((Collection) this.expected).clear();
                this.expected = null;
                break;
            case 2:
                Preconditions.checkState(((Map.Entry) this.expected) != null, "no calls to next() since the last call to remove()");
                // The value is read before the entry is removed. Map.Entry behaviour is undefined
                // once the backing map has changed.
                Collection collection = (Collection) ((Map.Entry) this.expected).getValue();
                ((Iterator) this.delegate).remove();
                ((q_2) this.owner).b.d -= collection.size();
                // As in kind 1, the size is subtracted before clear, so a value holding 2 elements
                // lowers b.d by 2.
                collection.clear();
                this.expected = null;
                break;
            case 3:
            case 10:
                ((Iterator) this.delegate).remove();
                // The count changes only after the delegate's remove returns, so a remove that
                // throws leaves the count untouched.
                W0_2 wrapped = (W0_2) this.owner;
                v_2 multimap = (v_2) wrapped.f;
                // Each single-element removal lowers the count by exactly one.
                multimap.d--;
                wrapped.b();
                break;
            case 4:
                Preconditions.checkState(((Collection) this.expected) != null, "no calls to next() since the last call to remove()");
                ((Iterator) this.delegate).remove();
                g_2 mapView = (g_2) this.owner;
                // Size is read before clear, as in kind 1.
                int size = ((Collection) this.expected).size();
                t_2 backing = mapView.e;
                backing.g -= size;
                ((Collection) this.expected).clear();
                this.expected = null;
                break;
            case 5:
                Preconditions.checkState(((Map.Entry) this.expected) != null, "no calls to next() since the last call to remove()");
                // The value is read before removal, as in kind 2.
                Collection value = (Collection) ((Map.Entry) this.expected).getValue();
                ((Iterator) this.delegate).remove();
                h_2 keys = (h_2) this.owner;
                int size2 = value.size();
                t_2 backing2 = (t_2) keys.c;
                // A key with 4 values lowers g by 4, and only after the delegate's removal has
                // succeeded.
                backing2.g -= size2;
                value.clear();
                this.expected = null;
                break;
            case 6:
                ((Iterator) this.delegate).remove();
                n_2 wrappedCollection = (n_2) this.owner;
                // Like kinds 3 and 10, kind 6 lowers its count by one per removed element. Here
                // expected holds a collection rather than a last element, so the
                // next-before-remove rule is left to the delegate's own remove.
                wrappedCollection.e.g--;
                wrappedCollection.c();
                break;
            case 7:
                Preconditions.checkState(((e1_2) this.expected) != null, "no calls to next() since the last call to remove()");
                s0_2 node = (e1_2) this.expected;
                ((h1_2) this.owner).remove(node.a, node.b);
                this.expected = null;
                break;
            case 8:
                if (((Collection) this.expected) == null) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                Collection collection2 = (Collection) this.expected;
                ((Iterator) this.delegate).remove();
                AsMapView asMap = (AsMapView) this.owner;
                collection2.size();
                asMap.multimap.getClass();
                collection2.clear();
                this.expected = null;
                break;
            case 9:
                Map.Entry entry = (Map.Entry) this.expected;
                if (entry == null) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                Collection collection3 = (Collection) entry.getValue();
                ((Iterator) this.delegate).remove();
                ((KeySetView) this.owner).multimap.getClass();
                int size3 = collection3.size();
                collection3.clear();
                this.expected = null;
                break;
        }
    }


    /**
     * Same check as checkModifiedCollection, for kind 6 owners.
     */
    public void checkModifiedMultimap() {
        ((n_2) this.owner).b();
        // This is a reference comparison made after owner.b() runs. If owner.b is no longer the
        // exact collection captured in expected, even an equal one,
        // ConcurrentModificationException is thrown.
        if (((n_2) this.owner).b != ((Collection) this.expected)) {
            throw new ConcurrentModificationException();
        }
    }
}
