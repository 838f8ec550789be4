/*
 * Ja_2 subclass built from i5_2.m() by default, or from a given Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class h5_2
        extends Ja_2
        implements zzbhh {

    private h5_2() {
        super(i5_2.m());
    }

    public h5_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
