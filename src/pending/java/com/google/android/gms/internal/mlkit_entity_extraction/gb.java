package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Holds two Rb_2 values and one Pa_2, which the constructor sets once; the fields are final.
 */
public final class gb {
    public final Rb_2 a;
    public final Rb_2 b;
    public final Pa_2 c;

    public gb(Rb_2 a, Rb_2 b, Pa_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
