/*
 * Answers false for every class and throws IllegalStateException if zza is ever called.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class O6_2 implements zzbgb {
    @Override
    public final zzbfy zza(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean zzb(Class cls) {
        return false;
    }
}
