package com.google.android.gms.internal.mlkit_entity_extraction;

public final class B6_2 extends Ja_2 implements zzbhh {
    private B6_2() {
        super(E6_2.n());
    }

    public B6_2(Pa_2 message) {
        super(message);
    }
}
