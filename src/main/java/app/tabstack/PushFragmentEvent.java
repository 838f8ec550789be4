/*
 * Pairs a push request with its tag; TabStackFragment queues these in pendingEvents until its view
 * exists.
 */
package app.tabstack;

import com.salesforce.android.tabstack.EventTabStackPushFragment;

public final class PushFragmentEvent {
    public final EventTabStackPushFragment fragment;
    public final String tag;

    public PushFragmentEvent(EventTabStackPushFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
