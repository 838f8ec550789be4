/*
 * Read-only iterator over the collection in an Hb_2's field a, taken once at construction.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;

public final class Gb_2 implements Iterator {
    public final Iterator a;

    public Gb_2(Hb_2 source) {
        this.a = source.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.a.hasNext();
    }

    @Override
    public final Object next() {
        // Each element is cast to String, so a non-String element fails here with
        // ClassCastException.
        return (String) this.a.next();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so the underlying collection can't be changed through this
        // iterator.
        throw new UnsupportedOperationException();
    }
}
