package com.google.android.gms.internal.mlkit_entity_extraction;

public final class B7_2 extends Ja_2 implements zzbhh {
    private B7_2() {
        super(C7_2.m());
    }

    public B7_2(Pa_2 message) {
        super(message);
    }
}
