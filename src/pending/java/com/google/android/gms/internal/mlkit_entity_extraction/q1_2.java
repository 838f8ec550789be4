/*
 * Two-way iterator over a t1_2 list. The cursor b starts at the given index and moves within 0 to
 * the size captured at construction.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.NoSuchElementException;

public final class q1_2 extends T1_2 {
    public final int a;
    public int b;
    public final t1_2 c;

    public q1_2(t1_2 list, int index) {
        int size = list.size();
        m9_2.E(index, size);
        // The size is read once here, so hasNext keeps using this bound even if the list grows or
        // shrinks later.
        this.a = size;
        this.b = index;
        this.c = list;
    }

    public final Object a(int i) {
        return this.c.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.b < this.a;
    }

    @Override
    public final boolean hasPrevious() {
        return this.b > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with b = 0, this returns element 0 and leaves b at 1.
            int i = this.b;
            this.b = i + 1;
            return a(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.b;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with b = 1, this moves b to 0 and returns element 0.
            int i = this.b - 1;
            this.b = i;
            return a(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.b - 1;
    }
}
