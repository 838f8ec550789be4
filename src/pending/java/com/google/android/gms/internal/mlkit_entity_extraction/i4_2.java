/*
 * Ja_2 subclass over a Pa_2; the no-argument form starts from j4_2.m().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class i4_2 extends Ja_2 implements zzbhh {
    public i4_2(Pa_2 pa_2) {
        super(pa_2);
    }

    private i4_2() {
        super(j4_2.m());
    }
}
