package com.salesforce.chatterbox.lib;

import app.log.Diagnostics;

import io.reactivex.functions.Predicate;

/**
 * Error predicate of the thread pool's shutdown chain (kind 29): the failure is logged and marked
 * handled, so the chain completes.
 */
public final class LambdaGroup implements Predicate<Throwable> {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable throwable) {
        Diagnostics.warnWithCause("Thread pool shutdown failed:", throwable);
        return true;
    }
}
