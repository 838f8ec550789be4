package com.google.android.gms.internal.mlkit_entity_extraction;

public class i3_2 extends p3_2 {
    public static i3_2 q(zzapd future) {
        if (future instanceof i3_2) {
            return (i3_2) future;
        }
        return new j3_2(future);
    }
}
