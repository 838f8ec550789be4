/*
 * A Ja_2 subclass over a Pa_2 message; the default form starts from e5_2.m().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class d5_2 extends Ja_2 implements zzbhh {
    private d5_2() {
        super(e5_2.m());
    }

    public d5_2(Pa_2 message) {
        super(message);
    }
}
