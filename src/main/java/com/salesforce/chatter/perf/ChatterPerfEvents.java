/*
 * Gathers the shared names for top-level performance events: attribute keys, status values, event
 * names and location objects. It adds these to the constants inherited from ChatterBoxPerfEvents,
 * so callers reach both sets through this one class. Each location is a JSONObject built once
 * through SalesforceEvent.staticLocationFor when the class loads. Every user shares that same
 * object, so changing one changes it for all later events using it.
 */
package com.salesforce.chatter.perf;

import com.salesforce.chatterbox.lib.perf.ChatterBoxPerfEvents;
import com.salesforce.mobile.analytics.SalesforceEvent;

import org.json.JSONObject;

/**
 * This class should contain constants for Top Level Performance events.
 */
public class ChatterPerfEvents extends ChatterBoxPerfEvents
{

    // General attribute keys
    public static final String KEY_STATUS = "Status";

    // Event locations
    public static final JSONObject FROM_START_OBJECT_HOME = SalesforceEvent.staticLocationFor("object_home");
    public static final JSONObject FROM_FEED = SalesforceEvent.staticLocationFor("feed");
    public static final JSONObject FROM_SEARCH = SalesforceEvent.staticLocationFor("search");
    public static final JSONObject FROM_START_ACTIONBAR = SalesforceEvent.staticLocationFor("actionbar");
    /**
     * The three SWIZZLE_ locations are built from navigation event strings rather than from plain
     * screen names like the FROM_ ones above.
     */
    public static final JSONObject SWIZZLE_INTO_RECORD_HOME = SalesforceEvent.staticLocationFor("force:navigateToId");
    public static final JSONObject SWIZZLE_INTO_FEED_DETAIL = SalesforceEvent.staticLocationFor("force:navigateToFeedItemDetail");
    public static final JSONObject SWIZZLE_INTO_FILE_DETAIL = SalesforceEvent.staticLocationFor("force:navigateToFileDetail");
    public static final JSONObject FROM_START_FOREGROUND = SalesforceEvent.staticLocationFor("Foregrounding");
    /**
     * Built from an empty location name and kept as its own constant alongside the named
     * locations.
     */
    public static final JSONObject FROM_EMPTY = SalesforceEvent.staticLocationFor("");

    // Start trace events
    public static final String COLDSTART = "ColdStart";
    /**
     * Start trace names, used as event names alongside the location constants above.
     */
    public static final String LOADFROMBACKGROUND = "LoadFromBackground";

    // Native feeds
    public static final String SWIZZLE_INTO_APP = "SwizzlingIntoApp";
    public static final String FEEDITEM_TEXTPOST = "FeedItem.TextPost";
    public static final String MAINFEEDNATIVE = "MainFeedNative";
    public static final String OBJECT_HOME_TO_RECORD_HOME = "LoadRecordHomeFromNative";

    public static final String ACTION_BAR_MAIN_FEED_LOAD = "ActionBarMainFeedLoad";

    public static final String NAV_MENU_LOAD = "NavMenuLoad";
    public static final String GLOBAL_SEARCH = "Search.Global";
    public static final String SCOPED_SEARCH = "Search.Scoped";
    public static final String FEED_SEARCH = "Search.Feed";

    /**
     * Keys for search details reported per batch: a record count, plus the time and the per-entity
     * count for each batch.
     */
    public static final String KEY_SEARCH_BATCHES = "Search info per batch";
    public static final String KEY_NUM_RECORDS = "Number of records";
    public static final String KEY_SEARCH_BATCH_TIME = "ThisBatchSearchTime";
    public static final String KEY_SEARCH_BATCH_ENTITY_COUNT = "CountByEntity";
    /**
     * Values meant for the KEY_STATUS attribute; the error value spells out the cause in the text
     * itself.
     */
    public static final String STATUS_OK = "Ok";
    public static final String STATUS_ERROR_NO_CONNECTION = "Error: No connection";
}
