/*
 * Stateless singleton Transformer: apply_2 casts its input to byte[], passes null through, and
 * throws ClassCastException otherwise.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.android.datatransport.Transformer;

public final class i9_2 implements Transformer {
    public static final i9_2 a = new i9_2();

    private i9_2() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply_2(Object obj) {
        return (byte[]) obj;
    }
}
