/*
 * Opens the default native screen for the record whose id comes in the event's recordId. It starts
 * the record analytics session, and also the dashboard session when the id is a dashboard id.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.Intents;
import com.salesforce.util.AnalyticsHelper;

import org.json.JSONException;

/**
 * Navigate to default sobject by id.
 */
public class NavigateSObjectRule extends AuraCallable {

    /*
     * Keys that ought to exist in the JSON.
     */
    private static final String RECORD_ID = "recordId";

    public NavigateSObjectRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        // getString throws JSONException when recordId is missing.
        final String id = getArguments().data.getString(RECORD_ID);
        Activity activity = getActivity();
        if (activity != null) {
            final Intent i = Intents.getEntityIntent(activity, id);
            // Analytics sessions start only when an intent exists, so an id with no screen starts
            // no session and opens nothing.
            if (i != null) {
                if (SfdcIdUtil.isDashboardId(id)) {
                    AnalyticsHelper.DASHBOARD_SESSION.start();
                }
                AnalyticsHelper.RECORD_SESSION.start();
                activity.startActivity(i);
            }
        }
        return null;
    }
}
