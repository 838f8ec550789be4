/*
 * Opens a related list page for the parentRecordId and relatedListId in the Aura result data,
 * building it with the injected AuraNavigator and launching it on the activity. It then records in
 * the Aura state tracker that a related list was viewed. optString turns missing keys into empty
 * strings, and without an activity nothing is launched or tracked.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.launch.Launchable;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.util.AppEventTracker;

import javax.inject.Inject;

import org.json.JSONObject;

public final class OpenRelatedListRule extends AuraCallable {
    @Inject AuraNavigator relatedListFactory;

    public OpenRelatedListRule(CordovaController controller, Activity activity, AuraResult auraResult) {
        super(controller, activity, auraResult);
    }

    @Override
    public final Object call() {
        Activity activity = this.activity;

        if (activity != null) {
            JSONObject data             = this.result.data;
            String     parentRecordId   = data.optString("parentRecordId");
            String     relatedListId    = data.optString("relatedListId");

            Launchable.createLaunchable(relatedListFactory.createRecordRelationshipPage(parentRecordId, relatedListId), true)
                .launchAsync(activity)
                .subscribe();

            // The property is set right after subscribing, not when the launch completes.
            AppEventTracker.auraState.putBooleanProperty("Viewed Related List", true);
        }

        return null;
    }
}
