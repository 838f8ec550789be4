/*
 * A Ja_2 subclass over a Pa_2 message; the default form starts from e6_2.n().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class d6_2 extends Ja_2 implements zzbhh {
    private d6_2() {
        super(e6_2.n());
    }

    public d6_2(Pa_2 message) {
        super(message);
    }
}
