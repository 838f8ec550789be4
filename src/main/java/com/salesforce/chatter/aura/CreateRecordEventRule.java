/*
 * Adds task analytics in front of the generic event forwarding. When the event data names Task as
 * its entity API name, it stamps the record-creation start time and tags a "Task - Create" screen
 * change. It then forwards the event through EventRule in every case.
 */
package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.util.AnalyticsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateRecordEventRule extends EventRule {
    private static final String ENTITY_API_NAME = "entityApiName";
    private static final String EVENT_NAME_TASK = "Task";

    public CreateRecordEventRule(CordovaController con, AuraResult args, boolean auraFullScreen, boolean keepEntityId) {
        super(con, args, auraFullScreen, keepEntityId);
    }

    @Override
    public Void call() throws JSONException {
        JSONObject json = getArguments().data;
        // optString returns an empty string for a missing key, so data without entityApiName just
        // skips the analytics.
        if (json != null) {
            final String entityApiName = json.optString(ENTITY_API_NAME);
            if (EVENT_NAME_TASK.equals(entityApiName)) {
                AnalyticsHelper.timeStampRecordCreationStart();
                AnalyticsHelper.tagScreenChanged(EVENT_NAME_TASK + " - " + "Create");
            }
        }
        return super.call();
    }
}
