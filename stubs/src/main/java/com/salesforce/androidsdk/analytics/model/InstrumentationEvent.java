/*
 * Stand-in for the platform's mobile SDK class InstrumentationEvent: one analytics event (name,
 * schema, event type, times, attributes, page, sender), kept and sent as JSON.
 */
package com.salesforce.androidsdk.analytics.model;

import org.json.JSONException;
import org.json.JSONObject;

public class InstrumentationEvent {

    public enum EventType {
        user,
        system,
        error,
        crud
    }

    public enum SchemaType {
        LightningInteraction,
        LightningPageView,
        LightningPerformance,
        LightningError
    }

    public enum ErrorType {
        info,
        warn,
        error
    }

    /**
     * Holds no device and app attributes and no connection type, which the SDK's
     * InstrumentationEvent also carries and writes into its JSON.
     */
    public final String eventId;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final JSONObject attributes;
    public final String sessionId;
    public final String senderId;
    public final JSONObject senderContext;
    public final SchemaType schemaType;
    public final EventType eventType;
    public final ErrorType errorType;
    public final String senderParentId;
    public final JSONObject page;
    public final JSONObject marks;

    InstrumentationEvent(String eventId, long startTime, long endTime, String name,
                         JSONObject attributes, String sessionId, String senderId,
                         JSONObject senderContext, SchemaType schemaType, EventType eventType,
                         ErrorType errorType, String senderParentId, JSONObject page,
                         JSONObject marks) {
        this.eventId = eventId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.attributes = attributes;
        this.sessionId = sessionId;
        this.senderId = senderId;
        this.senderContext = senderContext;
        this.schemaType = schemaType;
        this.eventType = eventType;
        this.errorType = errorType;
        this.senderParentId = senderParentId;
        this.page = page;
        this.marks = marks;
    }

    /** Reads an event stored with {@link #toJson()}. */
    public InstrumentationEvent(JSONObject json) throws JSONException {
        this(json.getString("eventId"), json.optLong("startTime"), json.optLong("endTime"),
                json.optString("name", null), json.optJSONObject("attributes"),
                json.optString("sessionId", null), json.optString("senderId", null),
                json.optJSONObject("senderContext"),
                json.has("schemaType") ? SchemaType.valueOf(json.getString("schemaType")) : null,
                json.has("eventType") ? EventType.valueOf(json.getString("eventType")) : null,
                json.has("errorType") ? ErrorType.valueOf(json.getString("errorType")) : null,
                json.optString("senderParentId", null), json.optJSONObject("page"),
                json.optJSONObject("marks"));
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("eventId", eventId);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("name", name);
            json.put("attributes", attributes);
            json.put("sessionId", sessionId);
            json.put("senderId", senderId);
            json.put("senderContext", senderContext);
            json.put("schemaType", schemaType == null ? null : schemaType.name());
            json.put("eventType", eventType == null ? null : eventType.name());
            json.put("errorType", errorType == null ? null : errorType.name());
            json.put("senderParentId", senderParentId);
            json.put("page", page);
            json.put("marks", marks);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return json;
    }
}
