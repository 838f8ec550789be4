package com.salesforce.chatter.imagemgr;

import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.NetworkFetcher;

/**
 * When Fresco cancels a fetch, disposes the pending work and then reports the cancellation to
 * Fresco.
 */
public final class FetchCancellationListener extends BaseProducerContextCallbacks {

    public final NetworkFetcher.Callback callback;
    public final io.reactivex.internal.operators.maybe.g_2 pendingFetch;

    public FetchCancellationListener(io.reactivex.internal.operators.maybe.g_2 pendingFetch, NetworkFetcher.Callback callback) {
        this.pendingFetch = pendingFetch;
        this.callback = callback;
    }

    @Override
    public final void onCancellationRequested() {
        ho.b_2.dispose(pendingFetch);
        callback.onCancellation();
    }
}
