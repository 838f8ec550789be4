package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Ja_2 subclass that starts from q5_2.m() by default, or from any Pa_2 it is given.
 */
public final class n5_2 extends Ja_2 implements zzbhh {
    private n5_2() {
        super(q5_2.m());
    }

    public n5_2(Pa_2 protoRecordBuilder) {
        super(protoRecordBuilder);
    }
}
