package com.salesforce.feedsdk.ui.listeners;

/**
 * Callbacks invoked when a comment is being published or finished publishing.
 */
public interface CommentPublishingStatusListener {

    /**
     * This is invoked when the comment has started publishing.
     */
    void onCommentPublishingStart();

    /**
     * This is invoked when the comment has finished publishing.
     */
    void onCommentPublishingEnd();
}
