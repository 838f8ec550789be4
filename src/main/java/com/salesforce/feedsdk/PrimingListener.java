package com.salesforce.feedsdk;

/**
 * Implemented by the driver of the app to receive updates or failure of priming operation.
 */
public abstract class PrimingListener {

    /**
     * Notice to the listener that priming is finished for the given feed.
     */
    public abstract void primingFinished(FeedListKey primedFeed);

    /**
     * Notice to the listener that priming failed for a given feed.
     */
    public abstract void primingFailed(FeedListKey primedFeed, Error e);
}
