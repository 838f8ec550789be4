/*
 * Wraps a caller's DataLoader callback. When a navigation loader completes, it sends the result
 * through an Rx chain subscribed on the main-thread scheduler, and doFinally then completes the
 * wrapped callback with true however the chain ends.
 */
package com.salesforce.chatter.activity;

import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.core.interfaces.DataLoader;

import app.launch.Launchable;
import mainthread.MainThreadScheduler;
import io.reactivex.Observable;

public final class NavDataCallback implements DataLoader.Callback {
    public final FeedLoadDispatcher dispatcher;
    public final boolean forceReload;
    public final DataLoader.Callback callback;

    public NavDataCallback(FeedLoadDispatcher dispatcher, boolean forceReload, DataLoader.Callback callback) {
        this.dispatcher = dispatcher;
        this.forceReload = forceReload;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onCompleted(Object it) {
        // A null result passes this cast and is handed to CardDataSource as null.
        Launchable launchable = (Launchable) it;

        Observable.fromCallable(new CardDataSource(this, forceReload, launchable))
                        .filter(new BootstrapCallbacks(13)).map(new BootstrapCallbacks(14))
                        .flatMapCompletable(new LanmeRaAgentResponse(this))
                        .onErrorComplete(new BootstrapCallbacks(15))
                .doFinally(new CallbackNotifyAction(callback, 1)).subscribeOn(MainThreadScheduler.get()).subscribe();
    }

    @Override
    public final void onLoading() {
        // onLoading does not forward to the wrapped callback; it runs its own action on the
        // main-thread scheduler and drops the errors the predicate accepts.
        io.reactivex.Completable.fromAction(new LanmeRaAgentResponse(this))
                .onErrorComplete(new BootstrapCallbacks(12))
                .subscribeOn(MainThreadScheduler.get())
                .subscribe();
    }
}
