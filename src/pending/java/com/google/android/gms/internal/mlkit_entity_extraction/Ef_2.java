/*
 * Wrapper over Ja_2 whose private constructor seeds it with Ff_2.m(), while the public one wraps a
 * given Pa_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ef_2 extends Ja_2 implements zzbhh {
    private Ef_2() {
        super(Ff_2.m());
    }

    public Ef_2(Pa_2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
