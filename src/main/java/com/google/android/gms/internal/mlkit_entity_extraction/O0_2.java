/*
 * Unchecked exception that can be created with or without a message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class O0_2 extends RuntimeException {
    public O0_2() {
    }

    public O0_2(String str) {
        super(str);
    }
}
