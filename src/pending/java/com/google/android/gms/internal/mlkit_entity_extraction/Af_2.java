/*
 * Shared zzbfz check that accepts a number exactly when Bf_2.zzb returns non-null for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Af_2 implements zzbfz {
    public static final Af_2 a = new Af_2();

    private Af_2() {
    }

    @Override
    public final boolean zza(int number) {
        return Bf_2.zzb(number) != null;
    }
}
