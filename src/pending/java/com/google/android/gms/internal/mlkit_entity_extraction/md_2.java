/*
 * Ja_2 subclass started from od_2.o() or from a given message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class md_2 extends Ja_2 implements zzbhh {
    private md_2() {
        super(od_2.o());
    }

    public md_2(final Pa_2 message) {
        super(message);
    }
}
