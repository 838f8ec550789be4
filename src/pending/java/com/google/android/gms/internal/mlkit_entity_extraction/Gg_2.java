/*
 * Singleton callback that ignores its Boolean argument and returns s3_2.b; a non-null argument
 * that is not a Boolean throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Gg_2 implements zzanq {
    public static final Gg_2 a = new Gg_2();

    private Gg_2() {
    }

    @Override
    public final zzapd zza(Object obj) {
        Boolean bool = (Boolean) obj;
        return s3_2.b;
    }
}
