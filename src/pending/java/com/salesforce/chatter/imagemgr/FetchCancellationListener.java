package com.salesforce.chatter.imagemgr;

import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.NetworkFetcher;

/**
 * When Fresco cancels a fetch, disposes the pending work and then reports the cancellation to
 * Fresco.
 */
public final class FetchCancellationListener extends BaseProducerContextCallbacks {

    public final NetworkFetcher.Callback callback;
    public final io.reactivex.internal.observers.CallbackCompletableObserver pendingFetch;

    public FetchCancellationListener(io.reactivex.internal.observers.CallbackCompletableObserver pendingFetch, NetworkFetcher.Callback callback) {
        this.pendingFetch = pendingFetch;
        this.callback = callback;
    }

    @Override
    public final void onCancellationRequested() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(pendingFetch);
        callback.onCancellation();
    }
}
