/*
 * A Runnable whose run has no effect; the public constructor ignores its int argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class u3_2 implements Runnable {
    private u3_2() {
    }

    // Does nothing.
    @Override
    public final void run() {
    }

    public u3_2(int i) {
    }
}
