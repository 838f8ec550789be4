/*
 * Opens an object list page for the listViewId and scope in the Aura result data, building it
 * through the injected AuraNavigator and launching it on the activity. optString turns missing
 * keys into empty strings, and nothing is launched without an activity.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.launch.Launchable;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.aura.AuraNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class OpenListViewRule extends AuraCallable {
    @Inject AuraNavigator listViewFactory;
    @Inject EventBus      eventBus;

    public OpenListViewRule(CordovaController controller, Activity activity, AuraResult auraResult) {
        super(controller, activity, auraResult);
    }

    @Override
    public final Object call() {
        Activity activity = this.activity;

        if (activity != null) {
            JSONObject data        = this.result.data;
            String     listViewId = data.optString("listViewId");
            String     scope      = data.optString("scope");

            // The true flag is passed to createLaunchable as it stands; subscribe starts the
            // launch without watching its result.
            Launchable.createLaunchable(listViewFactory.createObjectListPage(listViewId, scope), true)
                .launchAsync(activity)
                .subscribe();
        }

        return null;
    }
}
