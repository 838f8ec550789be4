/*
 * Stateless singleton function that wraps any input object in a new tj_2 built with true and null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ph_2 implements zzaes {
    public static final ph_2 a = new ph_2();

    private ph_2() {
    }

    @Override
    public final Object zza(Object obj) {
        return new tj_2(true, obj, null);
    }
}
