/*
 * A builder seeded with w7_2.m() or with a given default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u7_2 extends Ja_2 implements zzbhh {
    private u7_2() {
        super(w7_2.m());
    }

    public u7_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
