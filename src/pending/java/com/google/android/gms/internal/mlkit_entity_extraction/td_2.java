/*
 * Builder over Ja_2 that starts from ud_2's default instance or from a message passed in.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class td_2 extends Ja_2 implements zzbhh {
    private td_2() {
        super(ud_2.m());
    }

    public td_2(Pa_2 message) {
        super(message);
    }
}
