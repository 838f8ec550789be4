/*
 * Ja_2 subclass seeded with Ee_2.n(), or with a supplied Pa_2 message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ae_2 extends Ja_2 implements zzbhh {
    private Ae_2() {
        super(Ee_2.n());
    }

    public Ae_2(Pa_2 message) {
        super(message);
    }
}
