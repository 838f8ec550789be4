/*
 * Ja_2 subclass whose setters each call g() and clear flag c when c is set, then pass one value to
 * a matching static i2_2 method, with this.b cast to i2_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h2_2 extends Ja_2 implements zzbhh {
    private h2_2() {
        super(i2_2.n());
    }

    /**
     * Clearing c after g() means a run of setter calls triggers g() only once, until c is set
     * again.
     */
    public final void h(long timestamp) {
        if (this.c) {
            g();
            this.c = false;
        }
        i2_2.t((i2_2) this.b, timestamp);
    }

    public final void i(int count) {
        if (this.c) {
            g();
            this.c = false;
        }
        i2_2.r((i2_2) this.b, count);
    }

    public final void j(String name) {
        if (this.c) {
            g();
            this.c = false;
        }
        i2_2.o((i2_2) this.b, name);
    }

    public final void k(int status) {
        if (this.c) {
            g();
            this.c = false;
        }
        i2_2.p((i2_2) this.b, status);
    }

    public final void l(String label) {
        if (this.c) {
            g();
            this.c = false;
        }
        i2_2.q((i2_2) this.b, label);
    }

    public final void m(String value) {
        if (this.c) {
            g();
            this.c = false;
        }
        i2_2.u((i2_2) this.b, value);
    }

    public h2_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
