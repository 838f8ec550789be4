/*
 * A map with Comparable keys that keeps at most a given number of entries in a list sorted by
 * binary search and puts the rest in an overflow TreeMap, which is created only when first needed.
 * A new key goes to the overflow when the list is full and the key sorts after the list's last
 * entry. Inserting into a full list pushes its last entry into the overflow, and removing from the
 * list pulls the smallest overflow entry back in. So the overflow is non-empty only while the list
 * is full, and every overflow key is greater than every list key. Setting d makes g() throw, and
 * every mutator calls it first.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to a fixed number of entries sorted in a list and the rest in a sorted overflow map.
public final class ub_2 extends AbstractMap {
    public static final int g;
    /**
     * The most entries the sorted list may hold before keys go to the overflow c.
     */
    public final int a;
    /**
     * zb_2 entries sorted by key; it stays the shared empty list until the first insert replaces
     * it with an ArrayList.
     */
    public List b;
    /**
     * Overflow entries; f() replaces the empty placeholder with a TreeMap, so the entries stay
     * sorted by key.
     */
    public Map c;
    /**
     * Once true, g() makes every mutating call throw UnsupportedOperationException.
     */
    public boolean d;
    public volatile A.a_2 e;
    /**
     * Descending view of the overflow TreeMap; it is reset whenever f() installs a new TreeMap.
     */
    public Map f;

    static {
        g = 0;
    }

    public ub_2(int capacity) {
        this.a = capacity;
        this.b = Collections.EMPTY_LIST;
        this.c = Collections.EMPTY_MAP;
        this.f = Collections.EMPTY_MAP;
    }

    /**
     * Returns yb_2.b when the overflow is empty, and the overflow's own entries otherwise.
     */
    public final Iterable a() {
        return this.c.isEmpty() ? yb_2.b : this.c.entrySet();
    }

    /**
     * Returns the previous value when the key exists in either part, and null for a new key placed
     * in the list.
     */
    public final Object b(Comparable comparable, Object value) {
        g();
        int index = d(comparable);
        if (index >= 0) {
            return ((zb_2) this.b.get(index)).setValue(value);
        }
        g();
        boolean isEmpty = this.b.isEmpty();
        int capacity = this.a;
        // The first insert replaces the immutable empty list with an ArrayList presized to the
        // capacity.
        if (isEmpty) {
            if (!(this.b instanceof ArrayList)) {
                this.b = new ArrayList(capacity);
            }
        }
        // Decodes d's negative result: -4 becomes insertion point 3.
        int insertionPoint = -(index + 1);
        // Reached only when the list is full and the key sorts after its last entry. With capacity
        // 2 and keys 1 and 5, putting 9 gives point 2, so 9 goes to the overflow.
        if (insertionPoint >= capacity) {
            return f().put(comparable, value);
        } else {
            // With capacity 2 and keys 1 and 5, putting 3 gives point 1. Key 5 moves to the
            // overflow, then 3 is inserted, leaving 1 and 3.
            if (this.b.size() == capacity) {
                zb_2 last = (zb_2) this.b.remove(capacity - 1);
                f().put(last.a, last.b);
            }
            this.b.add(insertionPoint, new zb_2(this, comparable, value));
            return null;
        }
    }

    /**
     * The index must be below the list size; overflow entries cannot be reached through this
     * method.
     */
    public final Map.Entry c(int i) {
        return (Map.Entry) this.b.get(i);
    }

    @Override
    public final void clear() {
        g();
        // The isEmpty checks skip clear on parts that are already empty, including the initial
        // shared placeholders.
        if (!this.b.isEmpty()) {
            this.b.clear();
        }
        if (!this.c.isEmpty()) {
            this.c.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Checks the list by binary search, then the overflow; a key that is not Comparable throws
        // ClassCastException.
        Comparable comparable = (Comparable) obj;
        return d(comparable) >= 0 || this.c.containsKey(comparable);
    }

    // Binary search over the list; a negative result encodes the insertion point.
    public final int d(Comparable comparable) {
        // The last key is checked first, so adding keys in ascending order skips the loop. With
        // keys 2, 4 and 6, searching 7 returns -4 and searching 6 returns 2.
        int size = this.b.size();
        int high = size - 1;
        int low = 0;
        if (high >= 0) {
            int compareTo = comparable.compareTo(((zb_2) this.b.get(high)).a);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo = comparable.compareTo(((zb_2) this.b.get(mid)).a);
            if (compareTo < 0) {
                high = mid - 1;
            } else {
                if (compareTo <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        // Not found, so low is the insertion point. With keys 2, 4 and 6, key 5 ends with low 2
        // and returns -3.
        return -(low + 1);
    }

    // Removes the entry at the index and moves the first overflow entry into the list.
    public final Object e(int index) {
        g();
        Object obj = ((zb_2) this.b.remove(index)).b;
        // The smallest overflow entry is appended at the list's end; this keeps the list sorted,
        // because every overflow key exceeds every list key, and keeps the list full while
        // overflow entries remain.
        if (!this.c.isEmpty()) {
            Iterator it = f().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.b.add(new zb_2(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Set entrySet() {
        // The view is built on the first call, and the cached one is returned after that.
        if (this.e == null) {
            this.e = new A.a_2(5, this);
        }
        return this.e;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        // Any other Map type falls back to AbstractMap's entry-by-entry equality.
        if (!(obj instanceof ub_2)) {
            return super.equals(obj);
        }
        ub_2 other = (ub_2) obj;
        int size = this.size();
        if (size != other.size()) {
            return false;
        }
        int size2 = this.b.size();
        // The same mappings can be split differently when the capacities differ, so differing list
        // sizes fall back to comparing the entry sets.
        if (size2 != other.b.size()) {
            return ((AbstractSet) this.entrySet()).equals(other.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!c(i).equals(other.c(i))) {
                return false;
            }
        }
        // If size equals the list size, both overflows are empty and the maps are equal.
        if (size2 != size) {
            return this.c.equals(other.c);
        }
        return z;
    }

    /**
     * Throws when frozen, which is why read-only paths use c directly instead of calling f().
     */
    public final SortedMap f() {
        g();
        if (this.c.isEmpty() && !(this.c instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.c = treeMap;
            this.f = treeMap.descendingMap();
        }
        return (SortedMap) this.c;
    }

    public final void g() {
        if (this.d) throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Looks in the list first, then the overflow; returns null when neither part holds the
        // key.
        int index = d(comparable);
        if (index >= 0) {
            return ((zb_2) this.b.get(index)).b;
        }
        return this.c.get(comparable);
    }

    @Override
    public final int hashCode() {
        // Sums the list entries' hashes and adds the overflow map's hash only when the overflow
        // has entries.
        int size = this.b.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((zb_2) this.b.get(i2)).hashCode();
        }
        return this.c.size() > 0 ? i + this.c.hashCode() : i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return b((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        // Throws when frozen even for an absent key. A hit in the list goes through e, so the list
        // is refilled from the overflow.
        g();
        Comparable comparable = (Comparable) obj;
        int index = d(comparable);
        if (index >= 0) {
            return e(index);
        }
        // An empty overflow means the key is absent, and remove is not called on the placeholder
        // map.
        if (this.c.isEmpty()) {
            return null;
        }
        return this.c.remove(comparable);
    }

    @Override
    public final int size() {
        int size = this.b.size();
        Map overflow = this.c;
        return size + overflow.size();
    }
}
