/*
 * Ja_2 subclass: the private no-argument form starts from r4_2.m(), and the public form takes any
 * Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q4 extends Ja_2 implements zzbhh {
    private q4() {
        super(r4_2.m());
    }

    public q4(Pa_2 message) {
        super(message);
    }
}
