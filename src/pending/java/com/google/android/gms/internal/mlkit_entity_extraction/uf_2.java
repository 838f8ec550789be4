/*
 * A builder for xf_2 that edits a map inside the message being built: h puts a key and value, and
 * i removes a key.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class uf_2 extends Ja_2 implements zzbhh {
    private uf_2() {
        super(xf_2.n());
    }

    public final void h(String str, Ze_2 value) {
        // getClass() throws NullPointerException on a null key or value before any state changes.
        str.getClass();
        value.getClass();
        // When flag c is set, g() runs and c is cleared before the map is touched.
        if (this.c) {
            g();
            this.c = false;
        }
        xf_2.q((xf_2)this.b).put(str, value);
    }

    public final void i(String str) {
        str.getClass();
        if (this.c) {
            g();
            this.c = false;
        }
        xf_2.q((xf_2)this.b).remove(str);
    }

    public uf_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
