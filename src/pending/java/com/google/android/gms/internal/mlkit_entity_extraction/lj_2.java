package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Ja_2 subclass; the private constructor seeds it from gk_2.r(), the public one from a given
 * message.
 */
public final class lj_2 extends Ja_2 implements zzbhh {
    private lj_2() {
        super(gk_2.r());
    }

    public lj_2(Pa_2 message) {
        super(message);
    }
}
