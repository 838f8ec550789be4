// Stand-in for the platform's analytics library: builds the analytics events as JSON (location,
// action, parameters, timings) and hands the finished ones to the analytics logger.
package com.salesforce.mobile.analytics;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SalesforceEvent {

    private static final Logger logger = Logger.getLogger(SalesforceEvent.class.getName());
    private static final String TAG = SalesforceEvent.class.getSimpleName();

    /** Started timers by name: the start time and the values given at the start. */
    private static final Map<String, Pair<Long, Object[]>> timers = new ConcurrentHashMap<>();

    private SalesforceEvent() {}

    /** A location naming one component, or null for an empty name. */
    public static JSONObject staticLocationFor(String componentDef) {
        if (TextUtils.isEmpty(componentDef)) {
            return null;
        }
        JSONObject location = new JSONObject();
        try {
            location.put("componentDef", componentDef);
        } catch (JSONException e) {
            logger.logp(Level.FINE, TAG, "staticLocationFor", "unable to create location", e);
        }
        return location;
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

    /** An event of the given action at the given location (left out when null). */
    public static JSONObject logWithEventAndLocation(String eventDef, JSONObject location) {
        JSONObject object = new JSONObject();
        try {
            if (location != null) {
                object.put("currentLocation", location);
            }
            JSONObject action = new JSONObject();
            action.put("eventDef", eventDef);
            object.put("action", action);
        } catch (JSONException e) {
            logger.logp(Level.FINE, TAG, "logWithEventAndLocation", "unable to create event", e);
        }
        return object;
    }

    public static JSONObject log(String eventDef, JSONObject location) {
        return logWithEventAndLocation(eventDef, location);
    }

    public static JSONObject log(String eventDef, JSONObject location, Object componentDef) {
        return log(eventDef, location, componentDef, null);
    }

    /**
     * An event of the given action at the given location, whose parameters name the component
     * acted on and its attributes (a map is stored as a JSON object). Either may be null.
     */
    public static JSONObject log(String eventDef, JSONObject location, Object componentDef, Object componentAttributes) {
        JSONObject object = logWithEventAndLocation(eventDef, location);
        if (componentDef != null || componentAttributes != null) {
            try {
                JSONObject params = new JSONObject();
                if (componentDef != null) {
                    params.put("componentDef", componentDef);
                }
                if (componentAttributes instanceof Map) {
                    params.put("componentAttributes", new JSONObject((Map<?, ?>) componentAttributes));
                } else if (componentAttributes != null) {
                    params.put("componentAttributes", componentAttributes);
                }
                object.getJSONObject("action").put("eventParams", params);
            } catch (JSONException e) {
                logger.logp(Level.FINE, TAG, "log", "unable to log", e);
            }
        }
        return object;
    }

    /** Sends one event now; the values (strings, pairs, JSON) become its data. */
    public static void emit(String eventName, Object... values) {
        send(eventName, values, 0, 0);
    }

    /**
     * Starts the named timer; the last value is the start time in ms, any values before it are
     * sent with the event when the timer ends. Starting a running name again replaces it.
     */
    public static void markStart(String eventName, Object... values) {
        if (eventName == null || values == null || values.length == 0
                || !(values[values.length - 1] instanceof Long)) {
            return;
        }
        Object[] data = new Object[values.length - 1];
        System.arraycopy(values, 0, data, 0, data.length);
        timers.put(eventName, new Pair<>((Long) values[values.length - 1], data));
    }

    /** Ends the named timer at endTime (ms) and sends its event; an unknown name does nothing. */
    public static void markEnd(String eventName, long endTime) {
        if (eventName == null) {
            return;
        }
        Pair<Long, Object[]> timer = timers.remove(eventName);
        if (timer != null) {
            send(eventName, timer.second, timer.first, endTime);
        }
    }

    /** Sends an error event; an empty message sends nothing, an empty tag uses this class's name. */
    public static void logError(Level level, String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("level", level == null ? Level.WARNING.toString() : level.toString());
            data.put("message", message);
            JSONObject event = logWithEventAndLocation(TAG + "Errors",
                    staticLocationFor(TextUtils.isEmpty(tag) ? TAG : tag));
            event.put("data", data);
            submit(event);
        } catch (JSONException e) {
            logger.logp(Level.WARNING, TAG, "logError", "Could not create error object");
        }
    }

    private static void send(String eventName, Object[] values, long startTime, long endTime) {
        if (eventName == null) {
            return;
        }
        JSONObject event = logWithEventAndLocation(eventName, null);
        try {
            if (values != null && values.length > 0) {
                JSONArray data = new JSONArray();
                for (Object value : values) {
                    if (value instanceof Pair) {
                        Pair<?, ?> pair = (Pair<?, ?>) value;
                        data.put(pair.first == null ? "" : pair.first);
                        data.put(pair.second == null ? "" : pair.second);
                    } else {
                        data.put(value == null ? JSONObject.NULL : value);
                    }
                }
                event.put("data", data);
            }
            if (startTime != 0) {
                event.put("startTime", startTime);
                event.put("endTime", endTime);
                event.put("delta", (endTime == 0 ? startTime : endTime) - startTime);
            }
        } catch (JSONException e) {
            logger.logp(Level.FINE, TAG, "send", "unable to create event", e);
        }
        submit(event);
    }

    private static void submit(JSONObject event) {
        logger.logp(Level.INFO, TAG, "submit", event.toString());
    }
}
