/*
 * As an Action, run sends a launch event, registers the fragment's feed presenter on its EventBus,
 * and then posts any pending publisher draft. As a Predicate, test returns whether the fragment is
 * still added, whatever the kind.
 */
package com.salesforce.chatter.feedsdk;

import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.util.AppEventTracker;

import feed.events.FeedPostDraft;

import app.model.Stream2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

public final class FeedRefreshAction implements Action, Predicate {
    public final int kind;
    public final FeedHomeFragment fragment;

    public FeedRefreshAction(FeedHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FeedHomeFragment fragment = this.fragment;
        AppEventTracker.sendLaunchEvent();
        // The isRegistered check keeps a repeat run from registering the presenter twice.
        if (!fragment.eventBus.isRegistered(fragment.feedPresenter)) {
            fragment.eventBus.register(fragment.feedPresenter);
        }
        // post a pending draft once the subscriber is registered
        String entityId = fragment.publisherTargetId;
        if (entityId != null) {
            FileAttachment fileAttachment = fragment.publisherAttachment;
            // A draft is posted only when there is a target id and either an attachment or message
            // text.
            if (fileAttachment != null || fragment.publisherMessageText != null) {
                fragment.eventBus.post(new FeedPostDraft(entityId, "", fileAttachment, fragment.publisherMessageText));
            }
        }
    }

    @Override
    public boolean test(Object m) {
        int kind = this.kind;
        Stream2 stream = (Stream2) m;
        switch (kind) {
            case 1:
                return fragment.isAdded();
            default:
                return fragment.isAdded();
        }
    }
}
