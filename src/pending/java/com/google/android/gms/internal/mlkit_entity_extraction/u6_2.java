/*
 * A shared singleton check that accepts an int exactly when v6.zzb returns a non-null value for
 * it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u6_2 implements zzbfz {
    public static final u6_2 a = new u6_2();

    private u6_2() {
    }

    @Override 
    public final boolean zza(int i) {
        return v6.zzb(i) != null;
    }
}
