/*
 * Ja_2 subclass over an o2_2 message, starting from o2_2.n(). h stores a long via o2_2.p and i an
 * int via o2_2.r. Each of them first calls g() and clears c when c is set.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class n2_2 extends Ja_2 implements zzbhh {
    private n2_2() {
        super(o2_2.n());
    }

    public final void h(final long n) {
        if (this.c) {
            this.g();
            this.c = false;
        }
        o2_2.p((o2_2) this.b, n);
    }

    public final void i(final int n) {
        if (this.c) {
            this.g();
            this.c = false;
        }
        o2_2.r((o2_2) this.b, n);
    }

    public n2_2(final Pa_2 message) {
        super(message);
    }
}
