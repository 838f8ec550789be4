/*
 * Singleton predicate that accepts an int exactly when Tj_2.zzb returns a non-null value for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Gj_2 implements zzbfz {
    public static final Gj_2 a = new Gj_2();

    private Gj_2() {
    }

    @Override
    public final boolean zza(int i) {
        return Tj_2.zzb(i) != null;
    }
}
