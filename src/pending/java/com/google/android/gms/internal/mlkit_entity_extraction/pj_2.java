/*
 * Stateless singleton that casts its input to Fi_2, so a non-Fi_2 input throws, and otherwise
 * always returns s3_2.b.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class pj_2 implements zzanq {
    public static final pj_2 a = new pj_2();

    private pj_2() {
    }

    @Override
    public final zzapd zza(Object obj) {
        Fi_2 input = (Fi_2) obj;
        return s3_2.b;
    }
}
