/*
 * Callable for a background thread. It returns TRUE at once when branding already loads locally;
 * otherwise it blocks on a network fetch and reports whether branding loads after that.
 */
package com.salesforce.chatter;

import io.reactivex.Completable;
import app.log.AppLogger;

import java.util.concurrent.Callable;

public final class BrandingFetchCallable implements Callable<Boolean> {
    public final Chatter chatter;

    public BrandingFetchCallable(Chatter chatter) {
        this.chatter = chatter;
    }

    @Override
    public Boolean call() {
        Chatter chatter = this.chatter;
        if (chatter.brandingProvider.loadAndCheckBranding()) return Boolean.TRUE ;
        AppLogger.logDebug("Loading branding assets from network as a blocking call");
        final Completable fetchBranding = chatter.brandingProvider.fetchBranding();
        // Blocks the calling thread until the fetch finishes; a failed fetch makes blockingAwait
        // rethrow, so call() throws instead of returning.
        fetchBranding.blockingAwait();
        // Return whether or not branding assets were successfully downloaded
        return chatter.brandingProvider.loadAndCheckBranding();
    }
}
