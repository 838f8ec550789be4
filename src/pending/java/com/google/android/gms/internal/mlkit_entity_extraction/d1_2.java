/*
 * Presents an h1_2 map as a Set: when a is 0 it is the entry set, for any other value the key set.
 * Each operation first asks map.a() for a delegate Map and, when there is one, forwards to its
 * entry or key set; otherwise it works on the map's own arrays, where d holds the value at the
 * index map.e returns for a key. Clearing or removing through the view changes the map itself.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class d1_2 extends AbstractSet {
    public final int a;
    public final h1_2 b;

    public d1_2(h1_2 map, int kind) {
        this.a = kind;
        this.b = map;
    }

    @Override
    public final void clear() {
        // Both modes clear the whole map, so clearing either view empties the other as well.
        switch (this.a) {
            case 0:
                this.b.clear();
                return;
            default:
                this.b.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.a) {
            case 0: {
                h1_2 map = this.b;
                Map delegate = map.a();
                boolean contains;
                if (delegate != null) {
                    contains = delegate.entrySet().contains(obj);
                } else {
                    if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        // map.e returns -1 for an absent key; otherwise the value at that index in
                        // d must equal the entry's value under m9_2.t, so a present key with
                        // another value gives false, as does any object that is not a Map.Entry.
                        int index = map.e(entry.getKey());
                        if (index != -1) {
                            Object[] values = map.d;
                            values.getClass();
                            if (m9_2.t(values[index], entry.getValue())) {
                                return true;
                            }
                        }
                    }
                    contains = false;
                }
                return contains;
            }
            default:
                return this.b.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.a) {
            case 0: {
                h1_2 map = this.b;
                Map delegate = map.a();
                // c1_2's kind numbers are the reverse of a: entries use 1 and keys use 0.
                return delegate != null ? delegate.entrySet().iterator() : new c1_2(map, 1);
            }
            default: {
                h1_2 map = this.b;
                Map delegate = map.a();
                return delegate != null ? delegate.keySet().iterator() : new c1_2(map, 0);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.a) {
            case 0: {
                h1_2 map = this.b;
                Map delegate = map.a();
                boolean removed;
                if (delegate != null) {
                    removed = delegate.entrySet().remove(obj);
                } else {
                    if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        // When map.c() is true nothing is looked up and false is returned.
                        if (!map.c()) {
                            int mask = map.d();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = map.a;
                            table.getClass();
                            int[] entries = map.b;
                            entries.getClass();
                            Object[] keys = map.c;
                            keys.getClass();
                            Object[] values = map.d;
                            values.getClass();
                            // m9_2.x is given both key and value along with the mask from map.d();
                            // -1 means no match and leaves the map unchanged.
                            int index = m9_2.x(key, value, mask, table, entries, keys, values);
                            if (index != -1) {
                                map.b(index, mask);
                                map.f--;
                                map.e += 32;
                                return true;
                            }
                        }
                    }
                    removed = false;
                }
                return removed;
            }
            default: {
                h1_2 map = this.b;
                Map delegate = map.a();
                // A result equal to h1_2.j counts as nothing removed; any other result counts as a
                // removal.
                return delegate != null ? delegate.keySet().remove(obj) : map.g(obj) != h1_2.j;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.a) {
            case 0:
                return this.b.size();
            default:
                return this.b.size();
        }
    }
}
