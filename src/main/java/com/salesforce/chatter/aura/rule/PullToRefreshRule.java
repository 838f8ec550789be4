/*
 * Turns an aura settings payload into event bus posts. A pull-to-refresh update is posted only
 * when the isPullToRefreshEnabled key is present, and a pull-to-show-more update is posted on
 * every call.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.UpdatePullToRefreshEvent;
import com.salesforce.aura.UpdatePullToShowMoreEvent;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class PullToRefreshRule extends AuraCallable {

    @Inject
    EventBus eventBus;

    public PullToRefreshRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        boolean isPullToRefreshEnabled;
        boolean isPullToShowMoreEnabled;
        final JSONObject data = result.data;

        // The has check means no refresh event is posted at all when the key is absent, rather
        // than one carrying false.
        if (data.has("isPullToRefreshEnabled")) {
            isPullToRefreshEnabled = data.optBoolean("isPullToRefreshEnabled");
            final UpdatePullToRefreshEvent updatePullToRefreshEvent = new UpdatePullToRefreshEvent(isPullToRefreshEnabled);
            eventBus.post(updatePullToRefreshEvent);
        }

        // There is no presence check here: an absent key reads as false, so every call posts a
        // show-more event.
        isPullToShowMoreEnabled = data.optBoolean("isPullToShowMoreEnabled");
        final UpdatePullToShowMoreEvent updatePullToShowMoreEvent = new UpdatePullToShowMoreEvent(isPullToShowMoreEnabled);
        eventBus.post(updatePullToShowMoreEvent);

        return null;
    }
}
