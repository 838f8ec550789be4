/*
 * Builds analytics events as JSON objects and queues them on the shared Instrumentation log
 * executor. dispatchEvent turns a payload into two strings and asks every registered listener to
 * build an event from them. It adds timings when a start and an end time are both known, then
 * passes each result to submitEvent. The static listener list is guarded by the class lock. Named
 * timers in a concurrent map let startTimer and endTimer bracket an event, and endTimer dispatches
 * it with both times. Static helpers assemble the nested location and action objects used by
 * logError and logComponentEvent.
 */
package analytics2;

import android.text.TextUtils;
import android.util.Pair;

import app.dashboard.async.MultiTaskRunnable;
import app.logging.LogLevel;
import app.logging.LoggerFactory;

import com.salesforce.mobile.analytics.InstrumentationInterface;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class InstrumentationLogger2 {

    /**
     * payload, label and startTime hold a pending timer's data from startTimer until endTimer
     * reads them.
     */
    public String payload;
    public String label;
    public long startTime;
    public static final Logger logger = LoggerFactory.getLogger(InstrumentationLogger2.class);
    public static final String className = InstrumentationLogger2.class.getSimpleName();
    /**
     * Stays null until the first listener is added. Until then dispatchEvent drops every event.
     */
    public static ArrayList<InstrumentationInterface> instrumentationListeners = null;

    /**
     * Maps an event name to its pending timer. A name can have only one timer at a time.
     */
    public static final ConcurrentHashMap<String,InstrumentationLogger2> timers = new ConcurrentHashMap<>();

    public InstrumentationLogger2() {}

    public static void addStartAndEndTimes(JSONObject jsonObject, long startTime, long endTime) {
        try {
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            // A missing end time yields a zero delta
            if(endTime == 0) {
                endTime = startTime;
            }
            // For example, a start of 1000 and an end of 1500 give a delta of 500. An end of 0
            // becomes 1000 and gives 0.
            long totalTime = endTime - startTime;
            jsonObject.put("delta", totalTime);
        } catch (JSONException e2) {
            LogLevel logLevel = LogLevel.DEBUG;
            logger.logp(logLevel, InstrumentationLogger2.className, "addStartAndEndTimes", "Could not update JSON object with start and end times", e2);
        }
    }

    /**
     * Passes zero for both times, so dispatchEvent never adds timing fields to these events.
     */
    public static void logEvent(Object payload, String eventName, String eventId) {
        dispatchEvent(eventName, payload, eventId, 0, 0);
    }

    /**
     * Does nothing for a null event name. A String payload becomes the first string and the second
     * stays empty. For a Pair, a null element becomes an empty string. Any other payload type
     * gives two empty strings.
     */
    public static void dispatchEvent(String eventName, Object payload, String eventId, long startTime, long endTime) {
        if(eventName != null) {
            String str1 = "";
            String str2 = str1;
            if(payload != null) {
                if (payload instanceof String){
                    str2 = (String) payload;
                } else if(payload instanceof Pair){
                    Pair<String, String> tuple = (Pair) payload;
                    str2 = tuple.first;
                    if (str2 == null){
                        str2 = str1;
                    }
                    str1 = tuple.second;
                    if (str1 == null){
                        str1 = "";
                    }
                }
            }
            // Copies the list under the class lock so the loop below runs on a snapshot. A
            // listener added while events are being sent then cannot disturb the iteration.
            ArrayList<InstrumentationInterface> listeners = null;
            synchronized (InstrumentationLogger2.class) {
                if (instrumentationListeners != null) {
                    listeners = new ArrayList<>(instrumentationListeners);
                }
            }
            if (listeners != null) {
                for (InstrumentationInterface object : listeners){
                    // A listener may return null; submitEvent then ignores it.
                    JSONObject pEvent = object.log(eventName, eventId, str2, str1);
                    // Timings are added only when both times are non-zero.
                    if (pEvent != null && endTime != 0 && startTime != 0) {
                        addStartAndEndTimes(pEvent, startTime, endTime);
                    }
                    submitEvent(pEvent);
                }
            }
        }
    }

    /**
     * Wraps one value under the given name. A null value is stored as an empty string.
     */
    public static JSONObject keyValue(Object attributes, String name) {
        Object pldStr;
        JSONObject jsonObject = new JSONObject();
        if (attributes == null) {
            pldStr = "";
        } else{
            pldStr = attributes;
        }
        try {
            jsonObject.put(name, pldStr);
        } catch (JSONException e2) {
            LogLevel logLevel = LogLevel.DEBUG;
            logger.logp(logLevel, InstrumentationLogger2.className, "keyValue", "unable to create keyValue", e2);
        }
        return jsonObject;
    }

    /**
     * Treats jsonObject as the location. It places componentDef and componentAttributes under
     * action.eventParams, but only the non-null ones and only when at least one is non-null. It
     * returns null if any JSON step fails.
     */
    public static JSONObject logComponentEvent(String eventName, JSONObject jsonObject, Object componentDef, Object componentAttributes) {
        JSONObject attributesMap = new JSONObject();
        JSONObject jsonObject2;
        try {
            JSONObject object = logWithEventAndLocation(jsonObject, eventName);
            if (componentDef != null || componentAttributes != null) {
                if (componentDef != null) {
                    attributesMap.put("componentDef", componentDef);
                }
                if (componentAttributes != null) {
                    attributesMap.put("componentAttributes", componentAttributes);
                }
                // Relies on logWithEventAndLocation having inserted the action object. If that
                // insertion failed, this lookup throws and the method returns null.
                object.getJSONObject("action").put("eventParams", attributesMap);
            }
            jsonObject2 = object;
        } catch (JSONException e2) {
            LogLevel logLevel = LogLevel.DEBUG;
            logger.logp(logLevel, className, "log", "Unable to log", e2);
            jsonObject2 = null;
        }
        return jsonObject2;
    }

    /**
     * Tags the event in place with fixed key and team fields. It then runs it asynchronously on
     * the Instrumentation log executor, so the caller does not wait for delivery.
     */
    public static void submitEvent(JSONObject rawEvent){
        if(rawEvent == null) {
            return;
        }
        try {
            rawEvent.put("key", "uitrk");
            rawEvent.put("gusTeamId", "0F9B00000000GNW");
            Instrumentation instrumentationManager = Instrumentation.getInstance();
            MultiTaskRunnable eventRunnable = new MultiTaskRunnable(instrumentationManager, rawEvent, false, 2);
            instrumentationManager.logExecutor.execute(eventRunnable);
        } catch (JSONException e2) {
            LogLevel logLevel = LogLevel.DEBUG;
            logger.logp(logLevel, className, "logData", "unable to log event", e2);
        }
    }

    /**
     * An empty or null message logs nothing. An empty title falls back to a fixed component name.
     * The result nests {level, message} under data, with currentLocation set to the title.
     */
    public static void logError(String title, String message) {
        Level level = Level.WARNING;
        if (!TextUtils.isEmpty(message)) {
            if (TextUtils.isEmpty(title)) {
                title = "SalesforceEvent";
            }
            try {
                JSONObject object = new JSONObject();
                object.put("level", level.toString());
                object.put("message", message);
                JSONObject eventAttributes = logWithEventAndLocation(staticLocationFor(title), "SalesforceEventErrors");
                eventAttributes.put("data", object);
                submitEvent(eventAttributes);
            } catch (JSONException e2) {
                Level level2 = Level.WARNING;
                logger.logp(level2, className, "logError", "Could not create error object");
            }
        }
    }

    /**
     * An empty name returns null. logWithEventAndLocation then leaves currentLocation out.
     */
    public static JSONObject staticLocationFor(String componentDef) {
        if (TextUtils.isEmpty(componentDef)) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("componentDef", componentDef);
        } catch (JSONException e2) {
            LogLevel logLevel = LogLevel.DEBUG;
            logger.logp(logLevel, className, "staticLocationFor", "unable to create location", e2);
        }
        return object;
    }

    /**
     * Produces {currentLocation, action: {eventDef}}. The location is left out when it is null.
     * The action object is inserted before eventDef is set, which works because the nested object
     * is stored by reference.
     */
    public static JSONObject logWithEventAndLocation(Object location, String eventDef) {
        JSONObject object = new JSONObject();
        try {
            if (location != null) {
                object.put("currentLocation", location);
            }
            JSONObject rawEvent = new JSONObject();
            object.put("action", rawEvent);
            rawEvent.put("eventDef", eventDef);
        } catch (JSONException e2) {
            LogLevel logLevel = LogLevel.DEBUG;
            logger.logp(logLevel, className, "logWithEventAndLocation", "unable to logWithActionAndLocation", e2);
        }
        return object;
    }

    /**
     * remove takes the timer atomically, so a second endTimer for the same name finds nothing and
     * sends nothing.
     */
    public static void endTimer(long endTime, String eventName){
        InstrumentationLogger2 timer = timers.remove(eventName);
        if(timer != null){
            // The stored payload is a String, so dispatchEvent takes its String path and the
            // second string stays empty.
            dispatchEvent(eventName, timer.payload, timer.label, timer.startTime, endTime);
        }
    }

    /**
     * Starting a timer under a name that is already pending replaces the earlier timer and drops
     * its start time.
     */
    public static void startTimer(long startTime, String eventName, String payload, String label){
        InstrumentationLogger2 timer = new InstrumentationLogger2(0);
        timer.payload = payload;
        timer.label = label;
        timer.startTime = startTime;
        timers.put(eventName, timer);
    }

    /**
     * The method lock and the inner block both lock the class, and Java locks are reentrant.
     * Duplicates are not filtered, so adding a listener twice makes it build each event twice.
     */
    public static synchronized void addInstrumentationListener(InstrumentationInterface instrumentationInterface) {
        synchronized (InstrumentationLogger2.class) {
            if (instrumentationListeners == null) {
                instrumentationListeners = new ArrayList<>();
            }
            instrumentationListeners.add(instrumentationInterface);
        }
    }

    public InstrumentationLogger2(int i) {}
}
