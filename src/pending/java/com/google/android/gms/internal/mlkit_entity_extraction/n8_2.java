package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Ja_2 subclass that starts from o8_2.n() by default, or from a given Pa_2.
 */
public final class n8_2 extends Ja_2 implements zzbhh {
    private n8_2() {
        super(o8_2.n());
    }

    public n8_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
