package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Ja_2 subclass; the private constructor seeds it from n6_2.m(), the public one from a given
 * message.
 */
public final class m6_2 extends Ja_2 implements zzbhh {
    private m6_2() {
        super(n6_2.m());
    }

    public m6_2(Pa_2 message) {
        super(message);
    }
}
