/*
 * Holds fixed names, extra keys and start locations for Chatterbox performance events. No
 * behaviour beyond setting these constants once, when the class loads.
 */
package com.salesforce.chatterbox.lib.perf;

import com.salesforce.mobile.analytics.SalesforceEvent;

import org.json.JSONObject;

/**
 * Names, extras and start locations used for Chatterbox perf events.
 */

public class ChatterBoxPerfEvents {
    /**
     * Evaluates to the simple class name, ChatterBoxPerfEvents.
     */
    public static final String TAG = ChatterBoxPerfEvents.class.getSimpleName();

    public static final String STAGE_LEFT_TO_FILES = "SF_Files";
    /**
     * Ends with an underscore, so any text appended to this prefix follows the underscore
     * directly.
     */
    public static final String STAGE_LEFT_TO_OBJECT_HOME_PREFIX = "SFScopedSearchVC_";
    /**
     * Each start location is a JSONObject built once by SalesforceEvent.staticLocationFor and
     * shared by every user of these fields.
     */
    public static final JSONObject FROM_START_STAGE_LEFT = SalesforceEvent.staticLocationFor("StageLeft");
    public static final JSONObject FROM_START_UNKNOWN = SalesforceEvent.staticLocationFor("unknown");
    public static final JSONObject FROM_START_FILES = SalesforceEvent.staticLocationFor("Files");

    public static final String EXTRA_FILE = "fileId";
    public static final String EXTRA_FOLDER = "folder";
    public static final String EXTRA_REPOSITORY = "repository";

    public static final String STAGELEFT2FILES = "StageLeft2Files";
    public static final String REFRESH_REPOSITORY = "RefreshRepository";
    public static final String LOAD_REPOSITORY = "LoadRepository";

    public static final String FEEDITEM_CONTENTPOST = "FeedItem.ContentPost";
    public static final String CREATE_TPCF = "CreateTPCF";
    public static final String GET_TPCF = "GetTPCF";
}
