/*
 * Abstract zzbej base whose next() returns zza() and whose remove() always throws
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class ha_2
        implements zzbej {

    @Override
    public final Object next() {
        return zza();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
