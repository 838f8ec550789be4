/*
 * Deferred RxJava action that pushes or swaps a tab stack fragment through the deep-link value
 * handler when run. The id given at construction picks which.
 */
package com.salesforce.chatter.activity;

import com.salesforce.android.tabstack.EventTabStackPushFragment;

import io.reactivex.functions.Action;

public final class DeepLinkPushAction implements Action {
    public final int actionId;
    public final DeepLinkValueHandler route;
    public final EventTabStackPushFragment fragment;

    public DeepLinkPushAction(DeepLinkValueHandler deepLinkValueHandler, EventTabStackPushFragment eventTabStackPushFragment, int i) {
        this.actionId = i;
        this.route = deepLinkValueHandler;
        this.fragment = eventTabStackPushFragment;
    }

    @Override
    public final void run() {
        // Id 0 pushes the fragment, and every other id swaps it.
        switch (this.actionId) {
            case 0:
                DeepLinkValueHandler.pushFragment(this.route, this.fragment);
                return;
            default:
                DeepLinkValueHandler.swapFragment(this.route, this.fragment);
                return;
        }
    }
}
