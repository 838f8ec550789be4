package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Ja_2 subclass; the private constructor seeds it from n7_2.m(), the public one from a given
 * message.
 */
public final class m7_2 extends Ja_2 implements zzbhh {
    private m7_2() {
        super(n7_2.m());
    }

    public m7_2(Pa_2 message) {
        super(message);
    }
}
