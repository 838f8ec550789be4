/*
 * Shared stateless function that ignores its Uri input and returns m9_2.u0 of a fixed string.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

public final class l_2 implements zzanq {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzanq
    public final zzapd zza(Object obj) {
        // The cast only type-checks the argument, and the value is never used.
        Uri uri = (Uri) obj;
        return m9_2.u0("");
    }
}
