/*
 * Identity Transformer for byte arrays, shared through the single instance in a.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.android.datatransport.Transformer;

public final class g9_2 implements Transformer {
    public static final g9_2 a;

    private g9_2() {
    }

    @Override
    public final Object apply(Object input) {
        // Any input that is not a byte[] throws ClassCastException here.
        byte[] bytes = (byte[]) input;
        return bytes;
    }

    static {
        g9_2 i = new g9_2();
        a = i;
    }

}
