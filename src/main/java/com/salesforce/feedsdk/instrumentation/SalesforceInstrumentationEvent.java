/*
 * Tracks timed instrumentation events and hands finished ones to the current FeedInstrumentation.
 * startEvent stores an instance in a static map keyed by event type. endEvent later removes it and
 * logs it with the stored start time and the given end time; removeStartEvent and reset discard
 * entries without logging. logInteractionEvent bypasses the map and forwards one-shot events at
 * once. The static builders create small page and context JSON objects, returning null after
 * logging if building fails.
 */
package com.salesforce.feedsdk.instrumentation;

import app.logging.LogLevel;
import app.logging.LoggerFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesforceInstrumentationEvent
{
    public static final String NETWORKREQUEST = "NetworkRequest";

    /**
     * Page object keys. KEY_PAGE_CONTEXT and KEY_LOCATOR_CONTEXT share the string "context" but
     * are used in different objects.
     */
    public static final String KEY_PAGE_CONTEXT = "context";
    public static final String KEY_PAGE_ENTITY = "entity";
    public static final String KEY_PAGE_ENTITY_TYPE = "entityType";
    /**
     * Locator keys written by EventLogger.logInteractionEvent and read back by logInteractionEvent
     * here.
     */
    public static final String KEY_LOCATOR_TARGET = "target";
    public static final String KEY_LOCATOR_SCOPE = "scope";
    public static final String KEY_LOCATOR_CONTEXT = "context";
    public static final String KEY_PAGE = "page";
    public static final String KEY_LOCATOR = "locator";

    /**
     * Values for the schemaType argument, which endEvent passes unchanged to
     * logPerfOrPageViewEvent.
     */
    public static final String SCHEMATYPE_PAGEVIEW = "pageview";
    public static final String SCHEMATYPE_LIGHTNING_PERFORMANCE = "performance";

    /**
     * Fallback page context used by generateDefaultPageJSON.
     */
    public static final String DEFAULT_PAGE_CONTEXT = "native";

    public static final String LOG_TAG = "log";
    private static final Logger LOGGER = LoggerFactory.getLogger(SalesforceInstrumentationEvent.class);
    private static final String TAG = SalesforceInstrumentationEvent.class.getSimpleName();

    // Thread-safe map, so it can be written to while it is being iterated over
    private static Map<String, SalesforceInstrumentationEvent> startedEventsMap = new ConcurrentHashMap<>();
    /**
     * Only the four page names below give a page object; for example, "FeedDetail" yields
     * {context: forceChatter:feedElementFullView, entityType: FeedItem}. Any other name returns
     * null, and callers fall back to the default page. A null name throws NullPointerException in
     * the string switch.
     */
    public static JSONObject pageObjectFor(String pageName)
    {
        switch (pageName)
        {
            case SalesforceInstrumentationUtil.MAINFEED:
            {
                return SalesforceInstrumentationEvent.pageObjectFor(SalesforceInstrumentationUtil.MAINFEED_PAGECONTEXT,
                        SalesforceInstrumentationUtil.MAINFEED_PAGE_ENTITYTYPE,
                        null);
            }
            case SalesforceInstrumentationUtil.FEEDDETAIL:
            {
                return SalesforceInstrumentationEvent.pageObjectFor(SalesforceInstrumentationUtil.FEEDDETAIL_PAGECONTEXT,
                        SalesforceInstrumentationUtil.FEEDDETAIL_PAGE_ENTITYTYPE,
                        null);
            }
            case SalesforceInstrumentationUtil.NEWPOST:
            {
                // The post and comment pages pass a null entityType, which org.json put leaves
                // out, so their objects hold only the context.
                return SalesforceInstrumentationEvent.pageObjectFor(SalesforceInstrumentationUtil.POST_PAGECONTEXT,
                        null,
                        null);
            }
            case SalesforceInstrumentationUtil.COMMENTPOST:
            {
                return SalesforceInstrumentationEvent.pageObjectFor(SalesforceInstrumentationUtil.COMMENT_PAGECONTEXT,
                        null,
                        null);
            }
        }
        return null;
    }

    /**
     * Builds {context, entityType}, adding entity only when entityName is not null. A JSON error
     * or OutOfMemoryError is logged and printed, and null is returned.
     */
    public static JSONObject pageObjectFor(String context, String entityType, @Nullable String entityName)
    {
        try
        {
            JSONObject contextObject = new JSONObject();
            contextObject.put(KEY_PAGE_CONTEXT, context);
            contextObject.put(KEY_PAGE_ENTITY_TYPE, entityType);
            if (entityName != null)
            {
                contextObject.put(KEY_PAGE_ENTITY, entityName);
            }
            return contextObject;
        }
        catch (JSONException | OutOfMemoryError e)
        {
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "unable to build pageObjectFor: ");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same string as the map key under which startEvent stores this instance.
     */
    private final String eventTag;
    /**
     * Attributes given at start; endEvent falls back to them when its own attributes are null.
     */
    private final JSONObject eventData;
    private long eventStartTime;
    /**
     * Only the five-argument constructor sets the from and to locations, and only the six-argument
     * one, which startEvent uses, sets page, locator and schema type; the other group stays null.
     */
    private JSONObject fromLocation;
    private JSONObject toLocation;
    private String mSchemaType;

    private JSONObject page;           //The page where the event happened.
    private JSONObject locator;        //The locator data for the event

    public SalesforceInstrumentationEvent(String eventType, JSONObject attributeData, JSONObject fromLocation, JSONObject toLocation, long startTime)
    {
        this.eventTag = eventType;
        this.eventData = attributeData;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.eventStartTime = startTime;
    }

    public SalesforceInstrumentationEvent(String eventType, JSONObject attributeData, JSONObject page, JSONObject locator, long startTime, String schemaType)
    {
        this.eventTag = eventType;
        this.eventData = attributeData;
        this.page = page;
        this.locator = locator;
        this.eventStartTime = startTime;
        this.mSchemaType = schemaType;
    }

    /**
     * Builds {context: value}, or returns null after logging if building fails.
     */
    public static JSONObject buildContextObject(String context)
    {
        try
        {
            JSONObject contextObject = new JSONObject();
            contextObject.put(KEY_PAGE_CONTEXT, context);
            return contextObject;
        }
        catch (JSONException | OutOfMemoryError e)
        {
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "unable to buildContextObject: ");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: startEvent("Load", {n:1}, ..., 1000, ...) followed by endEvent("Load", null, page,
     * 1500, null, "performance") logs attributes {n:1} from 1000 to 1500 and removes the entry.
     * The stored key goes in as eventAction and subTypeId as eventType. With no pending start it
     * returns false and logs nothing.
     */
    public static boolean endEvent(@NonNull String eventType, @Nullable JSONObject attributeData,
                                   @Nullable JSONObject page, long endTime, @Nullable String subTypeId, String schemaType)
    {

        SalesforceInstrumentationEvent event = startedEventsMap.get(eventType);
        boolean success = false;
        if (event != null)
        {
            long startTime = event.getStartTime();

            // Attributes passed at the end replace the start attributes rather than being merged
            // with them.
            if (attributeData == null)
            {
                attributeData = event.getValue();
            }

            // The entry is removed before logging, so a repeated endEvent for the same type finds
            // nothing and returns false.
            startedEventsMap.remove(eventType);

            return FeedInstrumentation.getInstance().logPerfOrPageViewEvent(subTypeId, eventType, page, attributeData, startTime, endTime, schemaType);
        }
        return success;
    }

    /**
     * Produces {context: native}, the page EventLogger uses when no page name matches.
     */
    public static JSONObject generateDefaultPageJSON()
    {
        try
        {
            JSONObject contextObject = new JSONObject();
            contextObject.put(KEY_PAGE_CONTEXT, DEFAULT_PAGE_CONTEXT);
            return contextObject;
        }
        catch (JSONException | OutOfMemoryError e)
        {
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "unable to build defaultPageJSON: ");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the live map itself, so changes made by callers alter the pending events.
     */
    public static Map<String, SalesforceInstrumentationEvent> getStartedEventsMap()
    {
        return startedEventsMap;
    }

    /**
     * Builds {entityType: key}, or returns null after logging on failure.
     */
    public static JSONObject keyValueObjectFor(String key)
    {
        try
        {
            JSONObject contextObject = new JSONObject();
            contextObject.put(KEY_PAGE_ENTITY_TYPE, key);
            return contextObject;
        }
        catch (JSONException | OutOfMemoryError e)
        {
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "unable to build keyValueObjectFor: ");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With a null locator, target, scope and context all stay null. Otherwise optString reads a
     * missing target or scope as an empty string, and a missing or non-object context becomes
     * null.
     */
    public static boolean logInteractionEvent(
            final String type,
            final @Nullable String subType,
            final @Nullable JSONObject page,
            final @Nullable JSONObject locatorData,
            final long endTime)
    {
        // unpack locatorData
        String target = null;
        String scope = null;
        JSONObject context = null;

        if (locatorData != null)
        {
            target = locatorData.optString(KEY_LOCATOR_TARGET);
            scope = locatorData.optString(KEY_LOCATOR_SCOPE);
            context = locatorData.optJSONObject(KEY_LOCATOR_CONTEXT);
        }

        return FeedInstrumentation.getInstance().logInteractionEvent(type, subType, page, target, scope, context, endTime);
    }

    /**
     * Copies each top-level value as its string form; for example, {n:1} becomes {n:"1"}, and a
     * nested object becomes its JSON text. A null input gives an empty object.
     */
    private static JSONObject packageAttributesData(@Nullable JSONObject attributeData) throws JSONException
    {
        JSONObject jData = new JSONObject();
        if (attributeData != null)
        {
            Iterator<String> iterator = attributeData.keys();
            while (iterator.hasNext())
            {
                String key = iterator.next();
                jData.put(key, attributeData.get(key).toString());
            }
        }
        return jData;
    }

    /**
     * Synchronized on the class; removing an absent type does nothing.
     */
    public static synchronized void removeStartEvent(String eventType)
    {
        if (startedEventsMap.containsKey(eventType))
            startedEventsMap.remove(eventType);
    }

    public static void reset()
    {
        startedEventsMap.clear(); //clear() will handle if nothing is in the map.
    }

    /**
     * Stores the event before packaging, so it stays pending even when packaging fails and null is
     * returned. A new start for the same type replaces the earlier one.
     */
    public static JSONObject startEvent(@NonNull String eventType, @Nullable JSONObject attributeData,
                                        @Nullable JSONObject page, @Nullable JSONObject locator, long startTime, String schemaType)
    {
        SalesforceInstrumentationEvent event = new SalesforceInstrumentationEvent(eventType, attributeData, page, locator, startTime, schemaType);
        startedEventsMap.put(eventType, event);
        try
        {
            return packageAttributesData(attributeData);
        }
        catch (JSONException | OutOfMemoryError e)
        {
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "Unable to package attributes for event: " + eventType);
        }
        return null;
    }

    public String getEvent()
    {
        return eventTag;
    }

    public JSONObject getFrom()
    {
        return fromLocation;
    }

    public JSONObject getLocator()
    {
        return locator;
    }

    public JSONObject getPage()
    {
        return page;
    }

    public String getSchemaType()
    {
        return mSchemaType;
    }

    /**
     * Start time fixed at construction; endEvent reports it as the event's start.
     */
    public long getStartTime()
    {
        return eventStartTime;
    }

    public JSONObject getTo()
    {
        return toLocation;
    }

    /**
     * The start attributes, which endEvent uses when it is given none.
     */
    public JSONObject getValue()
    {
        return eventData;
    }

}
