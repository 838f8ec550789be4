/*
 * Sets the feed home header title from a stream lookup, with kind choosing the role. Kind 0
 * handles a Stream2; any other kind handles an error by falling back to the feed type's title
 * resource and logging the failure.
 */
package com.salesforce.chatter.feedsdk;

import app.log.AppLogger;
import app.model.Stream2;

import io.reactivex.functions.Consumer;

public final class FeedTitleConsumer implements Consumer {
    public final int kind;
    public final FeedHomeFragment fragment;
    public final FeedTypeOption feedType;

    public FeedTitleConsumer(FeedHomeFragment fragment, FeedTypeOption feedType, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.feedType = feedType;
    }

    @Override
    public void accept(Object m) throws Exception {
        switch (kind) {
            case 0:
                String title;
                Stream2 selectedStream = (Stream2) m;

                String highlightedStreamName = selectedStream.getName() == null ? fragment.getResources().getString(R.string.feed_title_consumer_text) : selectedStream.getName();
                // Only the STREAMS type shows the stream's name, or the fallback string when it
                // has none; every other type uses its own title resource.
                title = feedType.equals(FeedTypeOption.STREAMS) ? highlightedStreamName : fragment.getResources().getString(feedType.titleResId);
                fragment.setupHeaderAction(title);
                break;
            default:
                Throwable t = (Throwable) m;
                fragment.setupHeaderAction(fragment.getResources().getString(feedType.titleResId));
                AppLogger.logWarningWithCause("Get Stream from DB failed: ", t);
        }
    }
}
