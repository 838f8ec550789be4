/*
 * Accepts only the status values 0 and 1, and the single instance a shares this check.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class gf_2 implements zzbfz {
    public static final gf_2 a;

    private gf_2() {
    }

    @Override
    public final boolean zza(int status) {
        int ignored = hf_2.a;

        return status == 0 || status == 1;
    }

    static {
        gf_2 l = new gf_2();
        a = l;
    }

}
