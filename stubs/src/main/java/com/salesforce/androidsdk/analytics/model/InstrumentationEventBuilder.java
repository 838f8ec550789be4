/*
 * Stand-in for the platform's mobile SDK class InstrumentationEventBuilder: collects the values of
 * an analytics event and builds it. The short field names are the ones the app's code sets.
 */
package com.salesforce.androidsdk.analytics.model;

import android.content.Context;

import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager;

import org.json.JSONObject;

import java.util.UUID;

public class InstrumentationEventBuilder {

    public static class EventBuilderException extends Exception {
        public EventBuilderException(String message) {
            super(message);
        }
    }

    /** Start time (ms). */
    public long c;
    /** End time (ms). */
    public long d;
    /** Name. */
    public String e;
    /** Attributes. */
    public JSONObject f;
    /** Session id. */
    public String g;
    /** Sender id. */
    public String h;
    /** Sender context. */
    public JSONObject i;
    /** Schema type. */
    public InstrumentationEvent.SchemaType j;
    /** Event type. */
    public InstrumentationEvent.EventType k;
    /** Error type. */
    public InstrumentationEvent.ErrorType l;
    /** Sender parent id. */
    public String m;
    /** Page. */
    public JSONObject o;
    /** Marks. */
    public JSONObject p;

    private InstrumentationEventBuilder() {
    }

    public static InstrumentationEventBuilder getInstance(SalesforceAnalyticsManager.AnalyticsManager manager,
                                                          Context context) {
        return new InstrumentationEventBuilder();
    }

    /** A builder. */
    public static InstrumentationEventBuilder b(SalesforceAnalyticsManager.AnalyticsManager manager,
                                                Context context) {
        return getInstance(manager, context);
    }

    /** Builds the event. */
    public InstrumentationEvent a() throws EventBuilderException {
        if (e == null || e.isEmpty()) {
            throw new EventBuilderException("Mandatory field 'name' not set");
        }
        if (j == null) {
            throw new EventBuilderException("Mandatory field 'schema type' not set");
        }
        if (c == 0) {
            throw new EventBuilderException("Mandatory field 'start time' not set");
        }
        if (j == InstrumentationEvent.SchemaType.LightningError && l == null) {
            throw new EventBuilderException("Mandatory field 'error type' not set for an error event");
        }
        return new InstrumentationEvent(UUID.randomUUID().toString(), c, d, e, f, g, h, i, j, k, l, m, o, p);
    }
}
