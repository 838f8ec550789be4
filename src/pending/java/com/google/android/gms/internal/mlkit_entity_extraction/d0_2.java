/*
 * Resets f0_2: passes null to b, empties c and d, and removes callback f from the main-thread
 * Handler.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.Handler;
import android.os.Looper;

public final class d0_2 implements Runnable {
    public static final int a;

    static {
        a = 0;
        new d0_2();
    }

    private d0_2() {
    }

    @Override
    public final void run() {
        f0_2.b(null);
        f0_2.c.clear();
        b0_2 callback = f0_2.f;
        // Gi_2.b is created on first use and bound to the main looper.
        if (Gi_2.b == null) {
            Gi_2.b = new Handler(Looper.getMainLooper());
        }
        Gi_2.b.removeCallbacks(callback);
        f0_2.d.clear();
    }
}
