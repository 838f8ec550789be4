package com.salesforce.chatter.feedsdk.util;

import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;

import feed.events.FeedPostDraft;

/**
 * The feed's launcher as the app module provides it: posting a draft or a picked file opens the
 * publisher through FeedLauncher.
 */
public class FeedSdkEvents extends FeedLauncher {

    public final void postPublisherEvent(FeedPostDraft draft) {
        openPublisher(draft);
    }

    public final void postFileSelectedEvent(FileSelectedEvent event) {
        openFileAttachment(event);
    }
}
