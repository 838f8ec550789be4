// Stand-in for the platform's analytics library: managed start/end logs. A start log records the
// time; the matching end log sends the event with its duration to the analytics logger.
package com.salesforce.mobile.analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger {

    private static final Logger logger = Logger.getLogger(EventLogger.class.getName());
    private static final String TAG = EventLogger.class.getSimpleName();
    private static final EventLogger INSTANCE = new EventLogger();

    /** Start times of the started logs, by event name. */
    private final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public LogEvent startEvent(String name) {
        return new LogEvent(name, true);
    }

    public LogEvent endEvent(String name) {
        return new LogEvent(name, false);
    }

    /** Forgets every started log, so later end logs send nothing. */
    public void resetAllManagedLogs() {
        startTimes.clear();
    }

    /** One start or end log, sent by log(). */
    public final class LogEvent {
        private final String name;
        private final boolean start;
        private final long time = System.currentTimeMillis();
        private int type;
        private JSONObject from;

        LogEvent(String name, boolean start) {
            this.name = name;
            this.start = start;
        }

        public LogEvent addType(int type) {
            this.type = type;
            return this;
        }

        public LogEvent from(JSONObject from) {
            this.from = from;
            return this;
        }

        /**
         * A start log records its time (replacing a running one of the same name). An end log
         * sends the event if its start was recorded, and does nothing otherwise.
         */
        public void log() {
            if (name == null) {
                return;
            }
            if (start) {
                startTimes.put(name, time);
                return;
            }
            Long startTime = startTimes.remove(name);
            if (startTime == null) {
                return;
            }
            JSONObject event = new JSONObject();
            try {
                event.put("eventDef", name);
                event.put("type", type);
                if (from != null) {
                    event.put("from", from);
                }
                event.put("startTime", startTime);
                event.put("endTime", time);
                event.put("delta", time - startTime);
            } catch (JSONException e) {
                logger.logp(Level.FINE, TAG, "log", "unable to create event", e);
            }
            logger.logp(Level.INFO, TAG, "log", event.toString());
        }
    }
}
