/*
 * Handles the bridge's transition-ended result. It resets the transitioning flag on the visibility
 * manager, drops a hidden panel from the panel manager's displayed set, and then looks up a sticky
 * EventOneBack on the event bus from BridgeRegistrar's component. The two managers are passed in
 * at construction, and the result payload comes from the AuraCallable base.
 */
package com.salesforce.aura.rules;

import app.text2.StringHelper;

import android.app.Activity;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.EventOneBack;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.AuraResult;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TransitionEndedRule extends AuraCallable
{
    public final AuraPanelManager panelManager;
    public final BridgeVisibilityManager visibilityManager;

    public TransitionEndedRule(CordovaController cordovaController, Activity activity, AuraResult result,
                               AuraPanelManager panelManager, BridgeVisibilityManager visibilityManager)
    {
        super(cordovaController, activity, result);
        this.panelManager = panelManager;
        this.visibilityManager = visibilityManager;
    }

    @Override
    public Void call()
    {
        // The flag is reset first and in every case, so it is cleared even when data is null or
        // the action is not a hide.
        visibilityManager.setTransitioning(false);

        String action = null;
        String panelId = null;

        // optString gives an empty string, not null, for a missing key; when data itself is null
        // both values stay null.
        if (result.data != null)
        {
            action = result.data.optString("action");
            panelId = result.data.optString("panelId");
        }

        // Only a hide with a usable panel id changes the panel set, and "hide".equals keeps a null
        // action from throwing.
        if (!StringHelper.isBlank(panelId) && "hide".equals(action))
        {
            // Removal is skipped for ids the panel manager does not report as being in its set.
            if (panelManager.isPanelInSet(panelId))
            {
                panelManager.removePanelDisplayed(panelId);
            }
        }

        // clear a pending sticky back event, if there is one
        EventBus eventBus = BridgeRegistrar.component().eventBus();
        EventOneBack stickyEvent = eventBus.getStickyEvent(EventOneBack.class);

        if (stickyEvent != null)
        {
            eventBus.postSticky(stickyEvent);
        }
        return null;
    }
}
