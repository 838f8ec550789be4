/*
 * Ja_2 subclass: the private no-argument form starts from r2_2.n(), and the public form takes any
 * Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class q2_2 extends Ja_2 implements zzbhh {
    private q2_2() {
        super(r2_2.n());
    }

    public q2_2(Pa_2 message) {
        super(message);
    }
}
