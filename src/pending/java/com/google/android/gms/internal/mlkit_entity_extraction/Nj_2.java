/*
 * Runnable that passes its job, together with its queue, to Qj_2.b when run. As a Delayed it
 * always reports zero delay and compares equal to any other Delayed.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class Nj_2 implements Runnable, Delayed {
    public final Qj_2 b;
    public final Jj_2 a;

    public Nj_2(Qj_2 queue, Jj_2 job) {
        this.b = queue;
        this.a = job;
    }

    @Override
    public final int compareTo(Delayed obj) {
        Delayed delayed = (Delayed) obj;
        return 0;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    @Override
    public final void run() {
        Jj_2 job = this.a;
        Qj_2.b(this.b, job);
    }
}
