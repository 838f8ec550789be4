package com.google.android.gms.internal.mlkit_entity_extraction;

public final class B4_2 extends Ja_2 implements zzbhh {
    private B4_2() {
        super(C4_2.m());
    }

    public B4_2(Pa_2 message) {
        super(message);
    }
}
