/*
 * Exception thrown for I/O failures that carries an integer code, fixed at construction and read
 * back through a().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public final class Ej_2 extends IOException {
    public final int a;

    public Ej_2(int code) {
        this.a = code;
    }

    public final int a() {
        return a;
    }
}
