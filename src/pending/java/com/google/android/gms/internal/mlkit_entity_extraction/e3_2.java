/*
 * Sits between a caller and a delegate executor held in b, so that a task submitted while this
 * object runs inline on the same thread is parked instead of nested. execute() records the calling
 * thread in d. If a run() on that thread is already draining the shared f3_2 state reached through
 * the g3_2 holder, the task is parked there; otherwise it is stored in c and this object is handed
 * to the delegate. run() runs c directly when it runs on some other thread. When it runs inline,
 * it publishes a fresh f3_2, runs c, then submits each parked task in turn. Comparing the
 * reference value with d3_2.CANCELLED stops new work.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class e3_2 extends AtomicReference implements Executor, Runnable {
    public Executor b;
    public Runnable c;
    public Thread d;
    public g3_2 a;

    public e3_2(Object obj) {
        super(obj);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Once cancelled, the delegate and holder references are released and the task is never
        // run.
        if (get() == d3_2.CANCELLED) {
            this.b = null;
            this.a = null;
            return;
        }
        // run() compares the current thread against d to tell inline execution from a hand-off;
        // the finally block clears d.
        this.d = Thread.currentThread();
        try {
            g3_2 holder = this.a;
            holder.getClass();
            f3_2 state = holder.b;
            if (state.a == this.d) {
                this.a = null;
                // The state has room for one parked task; a second arriving before the drain loop
                // takes the first throws IllegalStateException.
                if (state.b == null) {
                    state.b = runnable;
                    Executor executor = this.b;
                    executor.getClass();
                    state.c = executor;
                    this.b = null;
                } else {
                    throw new IllegalStateException();
                }
            } else {
                Executor executor2 = this.b;
                executor2.getClass();
                this.b = null;
                this.c = runnable;
                executor2.execute(this);
            }
        } finally {
            this.d = null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread currentThread = Thread.currentThread();
        if (currentThread != this.d) {
            Runnable runnable = this.c;
            runnable.getClass();
            this.c = null;
            runnable.run();
            return;
        }
        // Tasks handed to execute() while this runs on the same thread are queued here and run afterwards.
        f3_2 state = new f3_2(0);
        state.a = currentThread;
        g3_2 holder = this.a;
        holder.getClass();
        holder.b = state;
        this.a = null;
        try {
            Runnable runnable2 = this.c;
            runnable2.getClass();
            this.c = null;
            runnable2.run();
            while (true) {
                Runnable queued = state.b;
                if (queued == null) {
                    return;
                }
                Executor executor = state.c;
                if (executor == null) {
                    break;
                }
                state.b = null;
                state.c = null;
                executor.execute(queued);
            }
        } finally {
            state.a = null;
        }
    }
}
