/*
 * A checked exception that carries both a message and an underlying cause.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class uj_2 extends Exception {
    public uj_2(String message, Throwable cause) {
        super(message, cause);
    }
}
