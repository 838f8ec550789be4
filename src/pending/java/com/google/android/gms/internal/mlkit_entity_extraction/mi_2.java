/*
 * Shared function a that ignores its Void input and always answers Boolean.TRUE.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class mi_2 implements zzaes {
    public static final mi_2 a;

    private mi_2() {}

    static {
        a = new mi_2();
    }

    @Override
    public final Object zza(final Object o) {
        // Only null passes this cast, since Void has no usable instances.
        Void unused = (Void) o;
        final Boolean result = Boolean.TRUE;
        return result;
    }
}
