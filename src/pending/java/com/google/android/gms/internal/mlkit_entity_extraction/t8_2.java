/*
 * Builder over Ja_2 that starts from v8_2's default instance or from a message passed in.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class t8_2 extends Ja_2 implements zzbhh {
    private t8_2() {
        super(v8_2.m());
    }

    public t8_2(Pa_2 message) {
        super(message);
    }
}
