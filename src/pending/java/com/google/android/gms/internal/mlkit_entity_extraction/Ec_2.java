/*
 * Wrapper over La_2 whose private constructor seeds it with Hc_2.m(), while the public one wraps a
 * given Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ec_2 extends La_2 implements zzbhh {
    private Ec_2() {
        super(Hc_2.m());
    }

    public Ec_2(Pa_2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
