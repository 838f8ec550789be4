/*
 * Stateless singleton function that ignores its input and always returns Boolean.TRUE.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class bi_2 implements zzaes {
    public static final bi_2 a = new bi_2();

    private bi_2() {
    }

    @Override
    public final Object zza(Object obj) {
        return Boolean.TRUE;
    }
}
