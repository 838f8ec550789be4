/*
 * A builder seeded with v4_2.m() or with a given default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u4_2 extends Ja_2 implements zzbhh {
    private u4_2() {
        super(v4_2.m());
    }

    public u4_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
