package analytics2;

import app.analytics4.LightningEventLogger;
import app.logging.LoggerFactory;

import analytics.device.EventActor;

import com.salesforce.androidsdk.accounts.UserAccount;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's front for analytics events. Every logging call comes down to one of three kinds:
 * <ul>
 * <li>an interaction (first argument "user", "system" or "crud"): actor, target locator, context,
 * attributes and the event type such as "click";</li>
 * <li>a page view or a performance event: name, context, page, attributes and the kind,
 * "pageview" or "performance";</li>
 * <li>the shared "current event" (name, startTime, context, versionScoped), filled in by a caller
 * and sent with {@link #send()}.</li>
 * </ul>
 * Events are stored for the cached current user by {@link LightningEventLogger}; nothing is logged
 * while {@link #loggingOnDuringSession} is off.
 */
public class AnalyticsTracker {

    public static final Logger logger = LoggerFactory.getLogger(AnalyticsTracker.class);
    public static final String logTag = AnalyticsTracker.class.getSimpleName();

    private static final AnalyticsTracker shared = new AnalyticsTracker();

    /** Start times recorded by {@link #markStart}, by event name, until the event is logged. */
    private static final ConcurrentHashMap<String, Long> marks = new ConcurrentHashMap<>();

    /** The user whose events are stored; while unset, the instrumentation's cached user. */
    public static UserAccount userAccount;

    /** Turned off by the server's setting for the rest of the session. */
    public final AtomicBoolean loggingOnDuringSession = new AtomicBoolean(true);

    /** When the last interaction built by a {@link TrackingTask} was stamped. */
    public long lastEventTime;

    public String name;
    public long startTime;
    public JSONObject context;
    /** When set, the current event is cleared once it has been sent. */
    public boolean autoSend;
    public boolean versionScoped;

    public static AnalyticsTracker getInstance() {
        return shared;
    }

    public static AnalyticsTracker getTracker() {
        return shared;
    }

    public static AnalyticsTracker instance() {
        return shared;
    }

    public static AnalyticsTracker getLogger() {
        return shared;
    }

    /** A tracker of its own, for one event, sharing the session's logging switch. */
    public static AnalyticsTracker newEvent() {
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.loggingOnDuringSession.set(shared.loggingOnDuringSession.get());
        return tracker;
    }

    // ---- The current event ----

    public void setName(String name) {
        this.name = name;
    }

    public void setPageName(String name) {
        this.name = name;
    }

    public String getPageName() {
        return name;
    }

    public void reset() {
        name = null;
        startTime = 0;
        context = null;
        autoSend = false;
        versionScoped = false;
    }

    /**
     * Sends the current event as a page view, timed from startTime (or now, when none is set).
     */
    public void send() {
        if (name != null) {
            JSONObject attrs = new JSONObject();
            try {
                attrs.put("versionScoped", versionScoped);
            } catch (JSONException e) {
                logger.logp(Level.WARNING, logTag, "send", "unable to add attributes", e);
            }
            long now = System.currentTimeMillis();
            logPage(name, context, null, attrs, "pageview", startTime != 0 ? startTime : now, now);
        }
        if (autoSend) {
            reset();
        }
    }

    /**
     * Sends the current event, if one is open, and ends it, as the app goes to the background
     * (BackgroundTasksIntentService).
     */
    public void dispatchInstrumentationTaskAndEndInstrumentation() {
        if (name != null) {
            send();
            reset();
        }
    }

    /**
     * Ends every timed event still open (begun with {@link #markStart} and not yet logged): each
     * is logged as a performance event from its start to now, as the app goes to the background.
     */
    public void endTimespans() {
        long now = System.currentTimeMillis();
        for (String name : marks.keySet()) {
            Long mark = marks.remove(name);
            if (mark != null) {
                logPage(name, null, null, null, "performance", mark, now);
            }
        }
    }

    // ---- Interactions with target and scope given as strings ----

    public void logInteraction(String actor, String eventType, String target, String scope,
                               JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void trackInteraction(String actor, String eventType, String target, String scope,
                                 JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void send(String actor, String eventType, String target, String scope,
                     JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void logEvent(String actor, String eventType, String target, String scope,
                         JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void tagEvent(String actor, String eventType, String target, String scope,
                         JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void trackEvent(String actor, String eventType, String target, String scope,
                           JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void sendEvent(String actor, String eventType, String target, String scope,
                          JSONObject context, String page, JSONObject attributes) {
        interaction(actor, eventType, target, scope, context, page, attributes);
    }

    public void trackLightningEvent(String actor, JSONObject target, JSONObject context,
                                    JSONObject attributes, String kind) {
        log5(actor, target, context, attributes, kind);
    }

    // ---- Five-part events: an interaction or a page view / performance event ----

    public <T> void logEvent(String first, T second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void trackEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void track(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void trackPageView(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void logPerformance(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void logPerformanceEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void logTagged(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void logUserAction(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void sendEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void tagEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void trackMetric(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void trackWithContext(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void trackUserEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void trackInteraction(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void logInteraction(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void log(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    public void logUserEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    /** Ends an event begun with {@link #startEvent}: it is timed from the start. */
    public void endEvent(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    /** Ends a page view begun with {@link #startPageView}: it is timed from the start. */
    public void endPageView(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    // ---- Three-part events: name, kind and a payload ----

    public void trackEvent(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void trackAction(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void track(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void logPageView(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void logPerformance(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void trackPerformance(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void trackPageView(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void logCustom(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void logEvent(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    public void logTimer(String name, String kind, JSONObject payload) {
        log5(name, payload, null, null, kind);
    }

    /**
     * Records the start of a timed event; the next event logged under the same name runs from
     * here. The kind and payload are those of the event to come and are not logged now.
     */
    public void markStart(String name, String kind, JSONObject payload) {
        if (name != null) {
            marks.put(name, System.currentTimeMillis());
        }
    }

    /** Same as {@link #markStart}. */
    public void startEvent(String name, String kind, JSONObject payload) {
        markStart(name, kind, payload);
    }

    /** Same as {@link #markStart}, for a page view. */
    public void startPageView(String name, String kind, JSONObject payload) {
        markStart(name, kind, payload);
    }

    /** Same as {@link #markStart}, for a mobile-vitals (performance) event. */
    public void onMobileVitalsStart(String name, String kind, JSONObject payload) {
        markStart(name, kind, payload);
    }

    /** Same as {@link #markStart}, for a performance measure. */
    public void startMeasure(String name, String kind, JSONObject payload) {
        markStart(name, kind, payload);
    }

    /** Ends a measure begun with {@link #startMeasure}: it is timed from the start. */
    public void endMeasure(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    /** Ends a mobile-vitals event begun with {@link #onMobileVitalsStart}: it is timed from the start. */
    public void onMobileVitalsEnd(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        log5(first, second, third, fourth, kind);
    }

    /**
     * A performance event whose start lies timeout milliseconds back at most: an event started with
     * {@link #markStart} longer ago than that is timed from the limit.
     */
    public void trackTimed(String name, JSONObject attributes, long timeout, String kind) {
        long now = System.currentTimeMillis();
        Long mark = name == null ? null : marks.remove(name);
        long start = mark == null ? now : Math.max(mark, now - Math.max(timeout, 0));
        logPage(name, null, null, attributes, kind, start, now);
    }

    // ---- Dispatch ----

    private static UserAccount trackerUser() {
        UserAccount user = userAccount;
        return user != null ? user : Instrumentation.getCachedUserAccount();
    }

    private static boolean isActor(String value) {
        return "user".equalsIgnoreCase(value) || "system".equalsIgnoreCase(value)
                || "crud".equalsIgnoreCase(value);
    }

    private void log5(String first, Object second, JSONObject third, JSONObject fourth, String kind) {
        if (isActor(first)) {
            // actor, target locator, context, attributes, event type
            JSONObject locator = second instanceof JSONObject ? (JSONObject) second : new JSONObject();
            if (third != null && !locator.has("context")) {
                try {
                    locator.put("context", third);
                } catch (JSONException e) {
                    logger.logp(Level.WARNING, logTag, "log", "unable to add context", e);
                }
            }
            storeInteraction(first, kind, third, locator, fourth);
        } else {
            long now = System.currentTimeMillis();
            Long mark = first == null ? null : marks.remove(first);
            logPage(first, second, third, fourth, kind, mark != null ? mark : now, now);
        }
    }

    private void interaction(String actor, String eventType, String target, String scope,
                             JSONObject context, String page, JSONObject attributes) {
        JSONObject locator = new JSONObject();
        JSONObject payload = null;
        try {
            locator.put("target", target);
            locator.put("scope", scope);
            if (context != null) {
                locator.put("context", context);
            }
            if (page != null) {
                payload = new JSONObject().put("context", page);
            }
        } catch (JSONException e) {
            logger.logp(Level.WARNING, logTag, "interaction", "unable to build locator", e);
        }
        storeInteraction(actor, eventType, payload, locator, attributes);
    }

    private void storeInteraction(String actor, String eventType, JSONObject payload,
                                  JSONObject locator, JSONObject attributes) {
        if (!loggingOnDuringSession.get()) {
            return;
        }
        UserAccount user = trackerUser();
        LightningEventLogger.logLightningInteraction(actor, eventType, payload, locator, attributes,
                System.currentTimeMillis(), user);
    }

    /**
     * A page view or performance event. The context goes into the locator of a page view; a
     * performance event carries only attributes, so there the context stands in when none are
     * given.
     */
    private void logPage(String name, Object context, JSONObject page, JSONObject attributes,
                         String kind, long start, long end) {
        if (!loggingOnDuringSession.get() || name == null) {
            return;
        }
        JSONObject locator = null;
        if (context != null) {
            try {
                locator = new JSONObject().put("context", context);
            } catch (JSONException e) {
                logger.logp(Level.WARNING, logTag, "logPage", "unable to add context", e);
            }
        }
        JSONObject attrs = attributes;
        if (attrs == null && !"pageview".equalsIgnoreCase(kind) && context instanceof JSONObject) {
            attrs = (JSONObject) context;
        }
        UserAccount user = trackerUser();
        LightningEventLogger.logPageView(EventActor.user, name, page, locator, attrs, start, end,
                user, kind);
    }
}
