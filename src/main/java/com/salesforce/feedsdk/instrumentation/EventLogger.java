/*
 * Process-wide singleton in front of SalesforceInstrumentationEvent. startAILTNEvent and
 * endAILTNEvent stamp the current time and open or close a pending event keyed by its action.
 * logInteractionEvent builds page and locator JSON and logs at once. init runs before startTime is
 * set, so the previous call's values are zeroed first.
 */
package com.salesforce.feedsdk.instrumentation;

import app.logging.LogLevel;
import app.logging.LoggerFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger
{
    /**
     * Static switch read by AILTNUtil.logLayoutAction; while it is true, that helper logs nothing.
     */
    public static boolean isTestRun;
    /**
     * Created lazily by getInstance, the only place that assigns it.
     */
    private static volatile EventLogger INSTANCE;
    private static final Logger LOGGER = LoggerFactory.getLogger(EventLogger.class);
    private static final String TAG = EventLogger.class.getSimpleName();

    public AtomicBoolean loggingEnabled = new AtomicBoolean(true);

    /**
     * Start and end times are shared by every caller of the singleton, so overlapping events
     * overwrite each other's values; each event passes on its own time instead.
     */
    private long startTime = 0;
    private long endTime = 0;

    private String sessionUseId;

    // This is a singleton.
    private EventLogger()
    {
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public synchronized static EventLogger getInstance()
    {
        if (INSTANCE == null)
        {
            INSTANCE = new EventLogger();
        }
        return INSTANCE;
    }

    private void init()
    {
        startTime = 0;
        endTime = 0;
    }

    // Clears all started events.
    public static void resetAllManagedLogs()
    {
        // Empties the shared pending map, so a later endAILTNEvent for any cleared action logs
        // nothing.
        SalesforceInstrumentationEvent.reset();
    }

    /**
     * Closes the pending event stored under eventAction using the current time; if no start is
     * pending, nothing is logged. subTypeId is passed as null and the boolean result is dropped.
     */
    public void endAILTNEvent(@NonNull String eventAction, @Nullable JSONObject eventAttributes, @Nullable JSONObject page,
                              @Nullable JSONObject locator, String schemaType)
    {
        long eventEndTime = System.currentTimeMillis();
        endTime = eventEndTime;
        SalesforceInstrumentationEvent.endEvent(eventAction, eventAttributes, page, eventEndTime, null, schemaType);
    }

    public String getSessionUseId()
    {
        return this.sessionUseId;
    }

    /**
     * Page selection example: action "MainFeed" gives {context: one:chatter, entityType:
     * MainFeed}, while a null or unmapped action gets {context: native}.
     */
    public void logInteractionEvent(String eventType, String eventSource, String target, String scope,
                                   @Nullable JSONObject context, @Nullable String action)
    {
        try
        {
            long eventTime = System.currentTimeMillis();
            init();
            startTime = eventTime;
            JSONObject locator = new JSONObject();
            locator.put(SalesforceInstrumentationEvent.KEY_LOCATOR_TARGET, target);
            locator.put(SalesforceInstrumentationEvent.KEY_LOCATOR_SCOPE, scope);
            // putOpt skips a null context, and the locator then holds only target and scope.
            locator.putOpt(SalesforceInstrumentationEvent.KEY_LOCATOR_CONTEXT, context);

            JSONObject page;
            if (action != null)
            {
                page = SalesforceInstrumentationEvent.pageObjectFor(action);

                if (page == null)
                {
                    page = SalesforceInstrumentationEvent.generateDefaultPageJSON();
                }
            }
            else
            {
                page = SalesforceInstrumentationEvent.generateDefaultPageJSON();
            }

            // eventTime goes into the endTime parameter, so the interaction is stamped with the
            // time it was logged.
            SalesforceInstrumentationEvent.logInteractionEvent(eventType, eventSource, page, locator, eventTime);
        }
        catch (JSONException e)
        {
            // On a JSON failure the event is dropped and only an error line is logged.
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "Unable to log LightningInteraction event ", eventSource);
        }
    }

    /**
     * Discards a pending start without logging it; an unknown type is ignored.
     */
    public void removeStartEvent(String eventType)
    {
        SalesforceInstrumentationEvent.removeStartEvent(eventType);
    }

    public void setSessionUseId(String sessionUseId)
    {
        this.sessionUseId = sessionUseId;
    }

    /**
     * Records a pending start under eventAction. A second start with the same action replaces the
     * first one, along with its start time. The packaged attributes that startEvent returns are
     * dropped.
     */
    public void startAILTNEvent(@NonNull String eventAction, @Nullable JSONObject eventAttributes,
                                @Nullable JSONObject page, @Nullable JSONObject locator, String schemaType)
    {
        long eventStartTime = System.currentTimeMillis();
        init();
        startTime = eventStartTime;
        SalesforceInstrumentationEvent.startEvent(eventAction, eventAttributes, page, locator, eventStartTime, schemaType);
    }
}
