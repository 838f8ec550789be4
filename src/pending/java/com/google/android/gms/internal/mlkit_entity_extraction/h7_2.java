/*
 * Ja_2 subclass built from i7_2.m() by default, or from a given Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h7_2
        extends Ja_2 implements zzbhh {
    private h7_2() {
        super(i7_2.m());
    }

    public h7_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
