/*
 * Ja_2 subclass; the private constructor seeds it from mc_2.m(), the public one from a given
 * message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class lc_2 extends Ja_2 implements zzbhh {
    private lc_2() {
        super(mc_2.m());
    }

    public lc_2(Pa_2 message) {
        super(message);
    }
}
