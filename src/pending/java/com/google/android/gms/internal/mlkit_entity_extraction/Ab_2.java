/*
 * Ja_2 subclass, seeded with Bb_2.p() or a supplied message, that writes an int or a long into the
 * Bb_2 it holds.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ab_2 extends Ja_2 implements zzbhh {
    private Ab_2() {
        super(Bb_2.p());
    }

    public final void h(int value) {
        // While flag c is set, g() runs once and the flag clears before the write, so later
        // setters skip that step.
        if (this.c) {
            g();
            this.c = false;
        }
        Bb_2.s((Bb_2) this.b, value);
    }

    public final void i(long value) {
        if (this.c) {
            g();
            this.c = false;
        }
        Bb_2.r((Bb_2) this.b, value);
    }

    public Ab_2(Pa_2 message) {
        super(message);
    }
}
