/*
 * Immutable set backed by an element array for ordered access and a separate open-addressed hash
 * table for lookups. The element count, table mask and hash code are fixed at construction, so
 * size(), hashCode() and lookups never recompute them. The shared instance j uses empty arrays and
 * size 0.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;

public final class O1_2 extends z1_2 {
    public static final Object[] i = new Object[0];
    public static final O1_2 j = new O1_2(O1_2.i, O1_2.i, 0, 0, 0);
    public final transient Object[] d;
    public final transient int e;
    public final transient Object[] f;
    public final transient int g;
    public final transient int h;

    /**
     * Parameter order differs from field order: hashCode goes to e, table to f and mask to g. The
     * mask must not exceed the table length minus one, or the probe in contains can index past the
     * table.
     */
    public O1_2(Object[] elements, Object[] table, int hashCode, int mask, int size) {
        this.d = elements;
        this.e = hashCode;
        this.f = table;
        this.g = mask;
        this.h = size;
    }

    @Override
    public final int a(int offset, Object[] objArr) {
        System.arraycopy(this.d, 0, objArr, 0, this.h);
        return this.h;
    }

    @Override
    public final int b() {
        return this.h;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] table = this.f;
            // An empty table, as in j, answers false without hashing.
            if (table.length != 0) {
                int index = m9_2.w(obj);
                // open-addressing probe until an empty slot or a match
                while (true) {
                    // Masking wraps the probe. With mask 7 and hash 13 the search starts at slot
                    // 5, then tries 6 and 7, and wraps to 0. It stops only at a match or a null
                    // slot, so the table must keep at least one empty slot.
                    index &= this.g;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final S1_2 e_5() {
        return d().listIterator(0);
    }

    @Override
    public final Object[] g() {
        return this.d;
    }

    @Override
    public final int hashCode() {
        return this.e;
    }

    /**
     * Builds the list view from only the first h elements of d.
     */
    @Override
    public final t1_2 i() {
        return t1_2.k(this.h, this.d);
    }

    @Override
    public final Iterator iterator() {
        return d().listIterator(0);
    }

    @Override
    public final int size() {
        return this.h;
    }
}
