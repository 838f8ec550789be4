/*
 * Ja_2 subclass holding a Pa_2 message; the private no-argument constructor starts from Hf_2.n().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Gf_2 extends Ja_2 implements zzbhh {
    private Gf_2() {
        super(Hf_2.n());
    }

    public Gf_2(Pa_2 message) {
        super(message);
    }
}
