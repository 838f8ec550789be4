/*
 * RxJava Action that hides the progress indicator by posting ShowProgressEvent(false) on the
 * launcher's event bus. openChatterLink uses it as its doFinally step.
 */
package com.salesforce.chatter.feedsdk.util;

import io.reactivex.functions.Action;

import feed.events.ShowProgressEvent;

public final class LoadingStateResetAction implements Action {

    public final FeedLauncher launcher;

    public LoadingStateResetAction(FeedLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.eventBus.post(new ShowProgressEvent(false));
    }
}
