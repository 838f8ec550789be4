/*
 * Runnable whose task is chosen by the type code a, with b and c holding the operands each task
 * casts them to. Type 0 passes a future's outcome to a zzaon callback, type 3 links cancellation
 * between two futures, type 4 drains a C3_2 queue one task at a time, and types 5 and 6 run a task
 * or read a future and then notify. Type 1 clears the fields, type 2 forwards them to S2_2.r, and
 * other codes remove a Uri from a map. toString reads the same fields, so in type 4 it reports the
 * task currently held in b.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import app.windowmetrics.StringUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class n3_2 implements Runnable {
    // Selects which task this runnable performs.
    public final int a;
    public Object b;
    public Object c;



    public n3_2(int type) {
        this.a = type;
    }

    public n3_2(int type, Object first, Object second) {
        this.a = type;
        this.b = first;
        this.c = second;
    }

    // The flag only distinguishes this overload.
    public n3_2(Object second, Object first, boolean flag, int type) {
        // Arguments arrive in the reverse of the three-argument constructor's order: the first
        // parameter goes to c and the second to b.
        this.a = type;
        this.c = second;
        this.b = first;
    }

    public n3_2(zzapd future, zzaon callback) {
        this.a = 0;
        this.b = (zzapd) future;
        this.c = callback;
    }

    public n3_2(C3_2 executor) {
        this.a = 4;
        this.c = executor;
    }


    @Override
    public final void run() {
        switch (a) {
            case 0:
                zzapd future = (zzapd) b;
                // A G3_2 future whose a() returns a non-null Throwable is reported as failed at
                // once, without calling m9_2.J0.
                if (future instanceof G3_2) {
                    Throwable permanentFailure = ((G3_2) future).a();
                    if (permanentFailure != null) {
                        ((zzaon) c).zza(permanentFailure);
                        return;
                    }
                }
                Object result;
                // An ExecutionException is unwrapped so the callback gets its cause, while an
                // Error or RuntimeException goes to zza unchanged; only a normal return reaches
                // zzb.
                try {
                    result = m9_2.J0(future);
                } catch (ExecutionException e) {
                    ((zzaon) c).zza(e.getCause());
                    return;
                } catch (Error | RuntimeException e) {
                    ((zzaon) c).zza(e);
                    return;
                }
                ((zzaon) c).zzb(result);
                return;
            case 3:
                Future future2 = (zzapd) b;
                L2_2 linkedFuture = (L2_2) c;
                // An L2_2 source handles linking itself through k; for any other future,
                // cancellation is copied only if the source is already cancelled, and false means
                // a running linked task is not interrupted.
                if (future2 instanceof L2_2) {
                    ((L2_2) future2).k(linkedFuture);
                } else if (future2 != null && future2.isCancelled() && linkedFuture != null) {
                    linkedFuture.cancel(false);
                }
                b = null;
                c = null;
                return;
            case 5:
                B9_2 throttledExecutor = (B9_2) c;
                // B9_2.a runs in finally, so it is called whether or not the task throws.
                try {
                    ((Runnable) b).run();
                } finally {
                    B9_2.a(throttledExecutor);
                }
                return;
            case 4:
                // Runs queued tasks on this thread until the queue is empty.
                boolean tookWorkerWorkers = false;
                boolean doingWork = false;
                try {
                    try {
                        while (true) {
                            // On the first pass, under the queue's lock, the worker claims the
                            // queue by setting e to 4 (RUNNING in toString) and incrementing c; if
                            // e is already 4 it returns without running anything.
                            synchronized (((C3_2) c).b) {
                                if (!doingWork) {
                                    if (((C3_2) c).e == 4) {
                                        return;
                                    }
                                    ((C3_2) c).c += 1L;
                                    ((C3_2) c).e = 4;
                                    doingWork = true;
                                }
                                b = ((C3_2) c).b.poll();
                                // An empty poll sets e to 1 (IDLE) while the lock is still held,
                                // so the emptiness check and the state change happen together.
                                if (b == null) {
                                    ((C3_2) c).e = 1;
                                    return;
                                }
                            }

                            // Interrupt status is cleared before each task so it does not carry
                            // into the next one; the finally block restores it if any task saw it
                            // set.
                            tookWorkerWorkers |= Thread.interrupted();

                            // A RuntimeException from a task is logged at SEVERE and the loop
                            // moves on; b is cleared after each task so toString stops reporting
                            // it.
                            try {
                                ((Runnable) b).run();
                            } catch (RuntimeException e) {
                                C3_2.f.logp(Level.SEVERE,
                                        "com.google.common.util.concurrent.SequentialExecutor$QueueWorker",
                                        "workOnQueue",
                                        "Exception while executing runnable " + ((Runnable) b),
                                        e);
                            } finally {
                                b = null;
                            }
                        }
                    } finally {
                        if (tookWorkerWorkers) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (Error e) {
                    // An Error leaves the loop without the idle transition, so e is reset to 1
                    // under the lock before rethrowing.
                    synchronized (((C3_2) c).b) {
                        ((C3_2) c).e = 1;
                    }
                    throw e;
                }
            case 6:
                com.google.android.gms.tasks.f_2 futureCallback = (com.google.android.gms.tasks.f_2) c;
                Future future3 = (zzapd) b;
                // Both get() and the call to b sit inside the try, so a Throwable from either,
                // including one thrown by b itself, reaches a wrapped in a new Exception.
                try {
                    futureCallback.b(future3.get());
                } catch (Throwable e) {
                    futureCallback.a(new Exception(e));
                }
                return;
            case 2:
                ((S2_2) b).r((n1_2) c);
                return;

            case 1:
                b = null;
                c = null;
                return;

            // Any unlisted code, such as 7, removes the Uri in c from the HashMap in field i of
            // the yg_2 held in b.
            default:
                ((HashMap) ((yg_2) b).i).remove((Uri) c);
                return;
        }
    }

    @Override
    public String toString() {
        switch (a) {
            case 0:
                t0_2 helper = new t0_2(n3_2.class.getSimpleName());
                s0_2 valueHolder = new s0_2(0);
                ((s0_2) helper.d).c = valueHolder;
                helper.d = valueHolder;
                valueHolder.b = (zzaon) c;
                return helper.toString();
            case 4:
                Runnable currentlyRunning = (Runnable) b;
                String running;
                if (currentlyRunning != null) {
                    String valueOf = String.valueOf(currentlyRunning.toString());
                    // Capacity 34 is the 33-character prefix plus the closing brace; the state
                    // branch uses 32 for its 31-character prefix plus the brace.
                    running = StringUtils.r(new StringBuilder(valueOf.length() + 34), "SequentialExecutorWorker{running=", valueOf, "}");
                } else {
                    int state = ((C3_2) c).e;
                    String stateName = "null";
                    switch (state) {
                        case 1:
                            stateName = "IDLE";
                            break;
                        case 2:
                            stateName = "QUEUING";
                            break;
                        case 3:
                            stateName = "QUEUED";
                            break;
                        case 4:
                            stateName = "RUNNING";
                            break;
                    }
                    String valueOf2 = String.valueOf(stateName);
                    running = StringUtils.r(new StringBuilder(valueOf2.length() + 32), "SequentialExecutorWorker{state=", valueOf2, "}");
                }
                return running;
        }
        return super.toString();
    }
}
