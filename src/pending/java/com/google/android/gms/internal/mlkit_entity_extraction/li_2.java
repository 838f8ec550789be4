/*
 * Shared stateless function that maps any Void input to Boolean true.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class li_2 implements zzaes {
    public static final li_2 a = new li_2();

    private li_2() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzaes
    public final Object zza(Object obj) {
        // Null passes this cast, and the value is never read.
        Void ignored = (Void) obj;
        return true;
    }
}
