/*
 * A singleton predicate that casts its argument to gk_2 and passes it only when q() is DOWNLOADED;
 * an argument of any other type throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.HashMap;

public final class u9_2 implements zzaff {
    public static final u9_2 a = new u9_2();

    private u9_2() {
    }

    @Override
    public final boolean zza(Object obj) {
        gk_2 entry = (gk_2) obj;
        HashMap hashMap = w9_2.e;
        return entry.q() == Tj_2.DOWNLOADED;
    }
}
