// Stand-in for the platform's analytics library: the instrumentation manager. Events go to the
// analytics logger; this stand-in keeps no event store and uploads nothing, so it has no database
// to delete and no rest client to keep.
package com.salesforce.mobile.analytics;

import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.RestClient;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class SalesforceInstrumentation {

    private static final Logger logger = Logger.getLogger(SalesforceInstrumentation.class.getName());
    private static final String TAG = SalesforceInstrumentation.class.getSimpleName();
    private static final SalesforceInstrumentation INSTANCE = new SalesforceInstrumentation();

    private volatile String recordCreatedType;

    private SalesforceInstrumentation() {
    }

    public static SalesforceInstrumentation on() {
        return INSTANCE;
    }

    /** Nothing here tracks where a side action started, so this is always false. */
    public boolean isActionFromRecordHome() {
        return false;
    }

    /** The object type of the record being created, kept for the events that follow. */
    public void setRecordCreatedType(String type) {
        recordCreatedType = type;
    }

    /** Sends an event that the web app built whole. */
    public void logAuraEvent(JSONObject event) {
        if (event != null) {
            logger.logp(Level.INFO, TAG, "logAuraEvent", event.toString());
        }
    }

    /** No events are uploaded here, so no client is kept. */
    public static void setRestClient(RestClient client) {
    }

    /** No event store is kept here, so there is nothing to delete. */
    public static void deleteInstrumentationDB(Context context, UserAccount account) {
    }
}
