// Stand-in for the platform's analytics library: performance (EPT) events. start records a named
// event with its start time; end removes it and hands the finished event, with its duration, to
// the analytics logger.
package com.salesforce.mobile.analytics.ept;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesforcePerfEvent {

    private static final Logger logger = Logger.getLogger(SalesforcePerfEvent.class.getName());
    private static final String TAG = SalesforcePerfEvent.class.getSimpleName();

    /** Started and not yet ended events, by name. */
    private static final Map<String, SalesforcePerfEvent> startedEvents = new ConcurrentHashMap<>();

    private final String event;
    private final JSONObject attributes;
    private final JSONObject from;
    private final long startTime;

    public SalesforcePerfEvent(String event, JSONObject attributes, JSONObject from, long timestamp) {
        this.event = event;
        this.attributes = attributes;
        this.from = from;
        this.startTime = timestamp;
    }

    public String getEvent() {
        return event;
    }

    public JSONObject getFrom() {
        return from;
    }

    public long getStartTime() {
        return startTime;
    }

    public static Map<String, SalesforcePerfEvent> getStartedEventsMap() {
        return startedEvents;
    }

    /** One attribute; a null value is stored as "" so the key is always present. */
    public static JSONObject keyValue(String key, Object value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            logger.logp(Level.FINE, TAG, "keyValue", "unable to create keyValue", e);
        }
        return object;
    }

    public static JSONObject start(String event, JSONObject from) {
        return start(event, null, from, System.currentTimeMillis());
    }

    public static JSONObject start(String event, JSONObject attributes, JSONObject from) {
        return start(event, attributes, from, System.currentTimeMillis());
    }

    /**
     * Starts the named event (a running one of the same name is replaced) and returns its start
     * record, or null for a null name.
     */
    public static JSONObject start(String event, JSONObject attributes, JSONObject from, long startTime) {
        if (event == null) {
            return null;
        }
        SalesforcePerfEvent perfEvent = new SalesforcePerfEvent(event, attributes, from, startTime);
        startedEvents.put(event, perfEvent);
        return perfEvent.toJson(null, null, 0);
    }

    public static JSONObject end(String event, JSONObject location) {
        return end(event, null, location, System.currentTimeMillis());
    }

    public static JSONObject end(String event, JSONObject attributes, JSONObject location) {
        return end(event, attributes, location, System.currentTimeMillis());
    }

    /**
     * Ends the named event at endTime: the finished event (start and end attributes, start
     * location, end location, times and duration) is sent and returned. Null when the event was
     * not started.
     */
    public static JSONObject end(String event, JSONObject attributes, JSONObject location, long endTime) {
        if (event == null) {
            return null;
        }
        SalesforcePerfEvent perfEvent = startedEvents.remove(event);
        if (perfEvent == null) {
            return null;
        }
        JSONObject result = perfEvent.toJson(attributes, location, endTime);
        submit(result);
        return result;
    }

    /** Sends a performance event that the web app built whole. */
    public static void logAura(JSONObject data) {
        if (data != null) {
            submit(data);
        }
    }

    private JSONObject toJson(JSONObject endAttributes, JSONObject location, long endTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("eventDef", event);
            if (from != null) {
                object.put("from", from);
            }
            if (location != null) {
                object.put("currentLocation", location);
            }
            JSONObject attrs = new JSONObject();
            merge(attrs, attributes);
            merge(attrs, endAttributes);
            if (attrs.length() > 0) {
                object.put("attributes", attrs);
            }
            object.put("startTime", startTime);
            if (endTime != 0) {
                object.put("endTime", endTime);
                object.put("delta", endTime - startTime);
            }
        } catch (JSONException e) {
            logger.logp(Level.FINE, TAG, "toJson", "unable to create event", e);
        }
        return object;
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        JSONArray names = from.names();
        for (int i = 0; names != null && i < names.length(); i++) {
            String name = names.getString(i);
            into.put(name, from.get(name));
        }
    }

    private static void submit(JSONObject event) {
        logger.logp(Level.INFO, TAG, "submit", event.toString());
    }
}
