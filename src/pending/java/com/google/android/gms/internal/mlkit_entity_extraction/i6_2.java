/*
 * Ja_2 subclass over a Pa_2; the no-argument form starts from j6_2.n().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class i6_2 extends Ja_2 implements zzbhh {
    public i6_2(Pa_2 pa_2) {
        super(pa_2);
    }

    private i6_2() {
        super(j6_2.n());
    }
}
