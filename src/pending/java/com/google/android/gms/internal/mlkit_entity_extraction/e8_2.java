/*
 * Extends Ja_2, seeded from g8_2.m() or from a supplied Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e8_2 extends Ja_2 implements zzbhh {
    private e8_2() {
        super(g8_2.m());
    }

    public e8_2(Pa_2 message) {
        super(message);
    }
}
