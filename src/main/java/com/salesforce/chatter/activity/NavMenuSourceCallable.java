/*
 * Blocks the calling thread to fetch from a RequestCoordinator with its default request type and
 * returns the result as a List; NavMenuDataLoader runs it on the IO scheduler.
 */
package com.salesforce.chatter.activity;

import app.cache.source.RequestCoordinator;

import java.util.List;
import java.util.concurrent.Callable;

public final class NavMenuSourceCallable implements Callable {
    public final RequestCoordinator menuSource;

    public NavMenuSourceCallable(RequestCoordinator menuSource) {
        this.menuSource = menuSource;
    }

    @Override
    public final Object call() {
        RequestCoordinator requestCoordinator = this.menuSource;
        return (List) requestCoordinator.fetchBlockingOfType(requestCoordinator.defaultRequestType);
    }
}
