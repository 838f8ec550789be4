/*
 * Stateless singleton check that accepts only the integers 0 and 1 and rejects every other value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q6_2 implements zzbfz {
    public static final q6_2 a = new q6_2();

    private q6_2() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}
