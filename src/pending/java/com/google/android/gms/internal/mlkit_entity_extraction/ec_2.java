/*
 * Extends Ja_2, seeded from fc_2.m() or from a supplied Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ec_2 extends Ja_2 implements zzbhh {
    private ec_2() {
        super(fc_2.m());
    }

    public ec_2(Pa_2 message) {
        super(message);
    }
}
