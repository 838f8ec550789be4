/*
 * Shared function object that casts its input to Boolean, then returns s3_2.b whatever that value
 * is.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Eg_2 implements zzanq {
    public static final Eg_2 a = new Eg_2();

    private Eg_2() {
    }

    @Override
    public final zzapd zza(Object obj) {
        // A non-Boolean input fails this cast with ClassCastException.
        Boolean bool = (Boolean) obj;
        return s3_2.b;
    }
}
