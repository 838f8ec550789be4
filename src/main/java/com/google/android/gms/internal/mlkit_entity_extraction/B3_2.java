/*
 * Runnable that either runs a wrapped Runnable or unlocks a ReentrantLock, depending on the mode
 * number fixed at construction.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.locks.ReentrantLock;

public final class B3_2 implements Runnable {
    public final int a;
    public final Object b;

    public B3_2(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void run() {
        // Mode 0 casts the target to Runnable; every other mode casts it to ReentrantLock, and
        // unlock throws if the current thread does not hold it.
        switch (this.a) {
            case 0:
                ((Runnable) this.b).run();
                return;
            default:
                ((ReentrantLock) this.b).unlock();
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 0 reports the wrapped task's own description.
        switch (this.a) {
            case 0:
                return ((Runnable) this.b).toString();
            default:
                return super.toString();
        }
    }
}
