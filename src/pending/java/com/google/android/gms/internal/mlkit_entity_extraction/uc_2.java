/*
 * A builder seeded with a given default instance, or with xc.m().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class uc_2 extends Ja_2 implements zzbhh {
    private uc_2() {
        super(xc.m());
    }

    public uc_2(Pa_2 defaultInstance) {
        super(defaultInstance);
    }
}
