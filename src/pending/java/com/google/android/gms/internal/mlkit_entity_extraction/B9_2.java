/*
 * Executor that forwards tasks to the wrapped zzape while keeping at most two submitted at a time.
 * Field c counts occupied slots and deque d holds overflow, both guarded by lock b. Each
 * submission is wrapped in an n3_2 built with this executor. The static method a either submits
 * the next queued task into a freed slot or releases the slot.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class B9_2 implements Executor {
    public final ArrayDeque<Runnable> d = new ArrayDeque<>();
    public final zzape a;
    public final Object b = new Object();
    public int c = 0;

    public B9_2(zzape executor) {
        this.a = executor;
    }

    // Runs at most two tasks at once; further tasks wait in the queue.
    @Override
    public final void execute(Runnable command) {
        // A null task throws NullPointerException here, before any slot is taken.
        command.getClass();
        synchronized (this.b) {
            int i = this.c;
            if (i >= 2) {
                this.d.add(command);
                return;
            }
            // The slot is claimed under the lock, but the submit happens outside it, so the lock
            // is not held during the wrapped executor's call.
            this.c = i + 1;
        }
        try {
            this.a.execute(new n3_2(this, command, false, 5));
            return;
        } catch (Throwable e) {
            synchronized (this.b) {
                this.c--;
            }
            throw e;
        }
    }

    // Submits the next queued task, or frees a slot when the queue is empty.
    public static void a(B9_2 executor) {
        Runnable runnable;
        synchronized (executor.b) {
            runnable = (Runnable) executor.d.poll();
            // With an empty queue, the slot that was in use is released instead of refilled.
            if (runnable == null) {
                executor.c--;
                return;
            }
        }
        try {
            executor.a.execute(new n3_2(executor, runnable, false, 5));
        } catch (RejectedExecutionException e) {
            Log.e("ThrottlingExecutor", String.format("Task submission failed: %s", new Object[]{runnable}), e);
            synchronized (executor.b) {
                executor.c--;
            }
        }
    }
}
