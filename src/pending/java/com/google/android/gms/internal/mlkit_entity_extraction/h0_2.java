/*
 * An N0 clock that reads SystemClock.elapsedRealtimeNanos, which keeps counting through deep
 * sleep.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.SystemClock;

public final class h0_2 extends N0 {
    @Override
    public final long a() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
