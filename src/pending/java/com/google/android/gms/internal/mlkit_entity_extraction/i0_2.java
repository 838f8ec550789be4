/*
 * Time since boot, deep sleep included, as nanoseconds at millisecond resolution: 1500 ms gives
 * 1500000000.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class i0_2 extends N0 {
    @Override // com.google.android.gms.internal.mlkit_entity_extraction.N0
    public final long a() {
        return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
    }
}
