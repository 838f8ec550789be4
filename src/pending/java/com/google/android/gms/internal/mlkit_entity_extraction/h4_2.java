/*
 * Ja_2 subclass built from k4_2.m() by default, or from a given Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h4_2
        extends Ja_2 implements zzbhh {
    private h4_2() {
        super(k4_2.m());
    }

    public h4_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
