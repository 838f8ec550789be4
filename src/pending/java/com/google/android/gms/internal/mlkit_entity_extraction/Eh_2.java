/*
 * Shared function object that turns an Exception input into tj_2(false, null, exception), which it
 * returns.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Eh_2 implements zzaes {
    public static final Eh_2 a = new Eh_2();

    private Eh_2() {
    }

    @Override
    public final Object zza(Object obj) {
        return new tj_2(false, null, (Exception) obj);
    }
}
