/*
 * Ja_2 subclass holding a Pa_2 message; the private no-argument constructor starts from the
 * message returned by J8.n().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class G8_2 extends Ja_2 implements zzbhh {
    private G8_2() {
        super(J8.n());
    }

    public G8_2(Pa_2 message) {
        super(message);
    }
}
