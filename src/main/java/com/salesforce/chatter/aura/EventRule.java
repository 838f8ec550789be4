/*
 * Forwards an Aura event to a new Aura component screen. call packs the event name and the
 * URI-encoded JSON data into an AuraPackage aimed at native:handleEvent. It asks Intents for a
 * component intent, using the two flags fixed at construction, and starts it when one comes back.
 * It then records analytics if the data's componentDef names the task list or the calendar event
 * component. Subclasses override call to add work and then delegate here.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.Intents;
import com.salesforce.util.AnalyticsHelper;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

public class EventRule extends AuraCallable {
    private static final String EVENT_COMPONENT = "myday:eventRecordHome";
    private static final String TASKS_COMPONENT = "sfa:taskList";
    private static final String COMPONENTDEF = "componentDef";
    /**
     * Both flags are chosen per event name by the rule factory and are only passed on to the
     * intent builder.
     */
    private final boolean auraFullScreen;
    private final boolean keepEntityId;

    public EventRule(CordovaController con, AuraResult args, boolean auraFullScreen, boolean keepEntityId) {
        super(con, args);
        this.auraFullScreen = auraFullScreen;
        this.keepEntityId = keepEntityId;
    }

    @Override
    public Void call() throws JSONException {
        Activity act = getActivity();
        if (act != null) {
            List<NameValuePair> params = new LinkedList<>();
            params.add(new BasicNameValuePair("eventName", getArguments().command));
            // Uri.encode lets the whole JSON text travel as a single parameter value.
            params.add(new BasicNameValuePair("eventParams", Uri.encode(getArguments().data.toString())));
            AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));
            pack.componentTarget = "native:handleEvent";
            Intent i = Intents.getAuraComponentIntent(act, pack, auraFullScreen, keepEntityId, false);

            // A null intent means no screen opens, but the analytics below still run.
            if (i != null) {
                act.startActivity(i);
            }

            // optString gives an empty string when componentDef is missing, which matches neither
            // constant, so nothing is recorded.
            String componentDef = getArguments().data.optString(COMPONENTDEF);

            // record analytics for task list and calendar event views
            if (TASKS_COMPONENT.equals(componentDef)) {
                AnalyticsHelper.TODAY_SESSION.setAttribute("Viewed Tasks", true);
            } else if (EVENT_COMPONENT.equals(componentDef)) {
                // A task-list view only sets a session flag, while each calendar event view raises
                // a counter and is also tagged as a screen change.
                AnalyticsHelper.TODAY_SESSION.incrementNumberEventsViewed();
                AnalyticsHelper.tagScreenChanged("Today - Calendar Event");
            }
        }
        return null;
    }

}
