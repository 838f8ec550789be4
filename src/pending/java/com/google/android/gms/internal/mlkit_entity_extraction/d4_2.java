/*
 * A Ja_2 subclass over a Pa_2 message; the default form starts from g4_2.m().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class d4_2 extends Ja_2 implements zzbhh {
    private d4_2() {
        super(g4_2.m());
    }

    public d4_2(Pa_2 message) {
        super(message);
    }
}
