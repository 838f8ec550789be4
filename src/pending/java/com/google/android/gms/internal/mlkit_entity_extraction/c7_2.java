/*
 * Builder over Ja_2; the no-argument form starts from d7_2.m().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class c7_2 extends Ja_2 implements zzbhh {
    private c7_2() {
        super(d7_2.m());
    }

    public c7_2(Pa_2 message) {
        super(message);
    }
}
