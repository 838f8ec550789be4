/*
 * Maps a Void input to Boolean.TRUE; any non-Void object fails the cast.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ci_2 implements zzaes {
    public static final ci_2 a = new ci_2();

    private ci_2() {
    }

    @Override
    public final Object zza(Object obj) {
        Void unused = (Void) obj;
        return Boolean.TRUE;
    }
}
