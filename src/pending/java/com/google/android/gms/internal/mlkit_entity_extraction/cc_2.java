/*
 * A Ja_2 subclass over a Pa_2 message; the no-argument form starts from dc_2.m().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class cc_2 extends Ja_2 implements zzbhh {
    private cc_2() {
        super(dc_2.m());
    }

    public cc_2(Pa_2 message) {
        super(message);
    }
}
