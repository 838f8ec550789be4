/*
 * Executor service base that wraps every submitted task in F3_2, so each submit overload can
 * return a zzapd. AbstractExecutorService.submit returns the task made by newTaskFor, so the casts
 * hold only while F3_2 is a zzapd. execute is left to subclasses.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class O2_2 extends AbstractExecutorService implements zzape {
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // The Runnable and result are adapted into a Callable that returns obj once the runnable
        // finishes.
        return new F3_2(Executors.callable(runnable, obj));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (zzapd) super.submit(runnable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new F3_2(callable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (zzapd) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (zzapd) super.submit(callable);
    }

    @Override
    public final zzapd zza(Callable callable) {
        return (zzapd) super.submit(callable);
    }
}
