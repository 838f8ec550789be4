/*
 * Accepts only the values 0 and 1; zza returns false for every other int.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class cf_2 implements zzbfz {
    public static final cf_2 a = new cf_2();

    private cf_2() {
    }

    @Override
    public final boolean zza(int i) {
        int unused = df_2.a;
        return i == 0 || i == 1;
    }
}
