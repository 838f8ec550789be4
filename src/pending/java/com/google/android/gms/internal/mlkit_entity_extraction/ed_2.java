/*
 * Extends Ja_2, seeded from fd_2.n() or from a supplied Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ed_2 extends Ja_2 implements zzbhh {
    private ed_2() {
        super(fd_2.n());
    }

    public ed_2(Pa_2 message) {
        super(message);
    }
}
