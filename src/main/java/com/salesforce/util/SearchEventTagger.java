/*
 * Reports a refresh of search results to an AnalyticsTracker, using the query ids and result
 * counts kept per scope in static maps along with the shared search id. A refresh is sent only for
 * the active scope. The global scope is reported as a multi-scope refresh and any other scope as a
 * single-scope one, both through sendTagEvent, which wraps target, scope and context into the
 * event target.
 */
package com.salesforce.util;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import analytics2.AnalyticsTracker;
import app.log.AppLogger;

public class SearchEventTagger {

    public static String searchQuery;
    public static String searchId = null;
    public static String searchSource;
    public static long lastRefreshTime = 0;
    public static String activeScope = null;
    /**
     * Keyed by scope name; tagSearchRefresh reads query ids as String and result counts as
     * Integer.
     */
    public static final HashMap queryIds = new HashMap();
    public static final HashMap resultCounts = new HashMap();

    /**
     * Logs a refresh of the results of the given scope, if it is the active scope and has a query id.
     *
     * @param scopeName Scope name of the refreshed results
     */
    public static void tagSearchRefresh(AnalyticsTracker tracker, String scopeName) {
        if (queryIds.containsKey(scopeName) && scopeName.equals(activeScope)) {
            if ("global".equals(scopeName)) {
                String queryId = (String) queryIds.get(scopeName);
                // resultCounts must hold a count for any scope that has a query id, since unboxing
                // a missing value throws.
                int numResults = (Integer) resultCounts.get(scopeName);
                try {
                    JSONObject context = new JSONObject();
                    context.put("numResults", Integer.toString(numResults));
                    context.put("searchId", searchId);
                    // The query id list is sent as its string form, so a query id q1 becomes
                    // "[q1]".
                    context.put("queryIds", Collections.singletonList(queryId).toString());
                    context.put("devNameOrId", "search-multiscope-refresh");
                    sendTagEvent(tracker, "synthetic-refresh",
                            "search-results-multi-scope",
                            "search-results-container",
                            context, null, JsonAttributes.tabBarJson());
                } catch (JSONException e) {
                    AppLogger.logErrorWithCause("Unable to package event: tagGlobalRefresh", e);

                }
            } else {
                String queryId = (String) queryIds.get(scopeName);
                int numResults = (Integer) resultCounts.get(scopeName);
                try {
                    JSONObject context = new JSONObject();
                    context.put("scopeName", scopeName);
                    context.put("sortBy", "Name");
                    // A scoped refresh always reports page "1", sorting by Name and inMultiScope
                    // false.
                    context.put("page", Integer.toString(1));
                    context.put("queryId", queryId);
                    context.put("queryIds", Collections.singletonList(queryId).toString());
                    context.put("numResults", Integer.toString(numResults));
                    context.put("searchId", searchId);
                    context.put("inMultiScope", false);
                    context.put("devNameOrId", "search-refresh");
                    sendTagEvent(tracker, "synthetic-refresh",
                            "search-results-compact",
                            "search-results-container",
                            context, null, JsonAttributes.tabBarJson());

                } catch (JSONException e) {
                    AppLogger.logErrorWithCause("Unable to package event: tagScopedRefresh", e);
                }
            }
        }
    }


    public static void sendTagEvent(AnalyticsTracker tracker, String context, String target, String scope, JSONObject contextJson, JSONObject attrs, JSONObject appCtx) {
        try {
            JSONObject targetJson = new JSONObject();
            targetJson.put("target", target);
            targetJson.put("scope", scope);
            targetJson.put("context", contextJson);
            // The context parameter is the event action, such as "synthetic-refresh", while attrs
            // and appCtx are passed on unchanged. Packaging errors are logged and the event is not
            // sent.
            tracker.trackWithContext("user", targetJson, attrs, appCtx, context);
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagIsAndroidForWork", e);
        }
    }
}
