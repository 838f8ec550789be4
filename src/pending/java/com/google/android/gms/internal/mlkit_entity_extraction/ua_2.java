/*
 * A singleton check that accepts 0 and 1 and rejects every other int.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ua_2 implements zzbfz {
    public static final ua_2 a = new ua_2();

    private ua_2() {
    }

    @Override 
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}
