/*
 * Shared zzbfz check that accepts a number exactly when Bj_2.a returns a nonzero value for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Aj_2 implements zzbfz {
    public static final Aj_2 a = new Aj_2();

    private Aj_2() {
    }

    @Override
    public final boolean zza(int number) {
        return Bj_2.a(number) != 0;
    }
}
