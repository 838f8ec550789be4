/*
 * Immutable holder pairing a boolean a with a v0_2 b, both set only by the constructor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class mh_2 {
    public final boolean a;
    public final v0_2 b;

    public mh_2(final boolean a, final v0_2 b) {
        this.a = a;
        this.b = b;
    }
}
