package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e4_2 extends Ja_2 implements zzbhh {
    private e4_2() {
        super(f4_2.m());
    }

    public e4_2(Pa_2 message) {
        super(message);
    }
}
