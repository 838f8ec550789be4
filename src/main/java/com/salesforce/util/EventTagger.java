/*
 * Builds JSON payloads for analytics events and passes them to an AnalyticsTracker: deep-link
 * arrival, favorites search bar taps, notification and profile tray clicks, generic click events
 * from a name and a map, and timed startup. Deep-link state lives in static fields that callers
 * set beforehand and that endDeepLinkEvent clears, so it must run after those fields are filled.
 * JSONException during packaging is logged rather than thrown, so a failed event is dropped
 * without reaching the tracker.
 */
package com.salesforce.util;

import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics2.AnalyticsTracker;
import app.log.AppLogger;
import label.AppLabelProvider;
import app.analytics4.LightningEventLogger;
import diagnostics.memory.SearchPayloadFactory;

public class EventTagger {
    /**
     * Static deep-link state is filled in before endDeepLinkEvent reports it. Only deepLinkUrl,
     * isColdStart and isOfflineApp are reset after each report, so deepLinkType carries over to
     * the next one.
     */
    public static String deepLinkUrl;
    public static String deepLinkType;
    public static Boolean isColdStart = false;
    public static Boolean isOfflineApp = false;
    public static JSONObject startupAttributes;
    /**
     * The search context of the page the favorites open over, kept for the search that follows.
     */
    public static JSONObject searchPairs;

    public static void endDeepLinkEvent(AnalyticsTracker tracker, String landingPage) {
        try {
            // An event is sent when a deep-link url is set, or when the landing page is anything
            // other than the literal "landingPage". A null url with "landingPage" sends nothing
            // but still resets the state.
            if (deepLinkUrl != null || !"landingPage".equals(landingPage)) {
                JSONObject deepLinkObj = new JSONObject();
                deepLinkObj.put("sourceapp", "");
                deepLinkObj.put("url", deepLinkUrl);
                // The cold-start flag is sent as the string "true" or "false", not as a JSON
                // boolean.
                deepLinkObj.put("isColdStart", Boolean.toString(isColdStart));
                deepLinkObj.put("deeplinktype", deepLinkType);
                deepLinkObj.put("landingPage", landingPage);
                if (isOfflineApp)
                    deepLinkObj.put("appExperience", "OfflineApp");

                tracker.trackEvent("SwizzlingIntoApp", deepLinkObj, null, null, "performance");
            }

        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package attributes for event: endDeepLinkEvent ", e);
        } finally {
            // Resetting in finally clears the deep-link state even when packaging fails, so a
            // later call does not report the same arrival again.
            deepLinkUrl = null;
            isColdStart = isOfflineApp = false;
        }
    }

    public static JSONObject buildFavsPageAttributes(String pageName, String entity) {
        try {
            JSONObject contextJson = new JSONObject();
            // Object home pages get the entity under "entityType", and every other page name is
            // treated as a record home with the key "entity". A packaging failure returns the
            // default page JSON instead of null.
            if ("ObjectHome".equals(pageName)) {
                contextJson.put("context", "force:objectHomeMobile");
                contextJson.put("entityType", entity);
            } else {
                contextJson.put("context", "one:recordHomeFlexipage");
                contextJson.put("entity", entity);
            }
            return contextJson;
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: favsPageBasedOnTargetType", e);
            return LightningEventLogger.defaultPageJson();
        }
    }

    /**
     * This occurs when the user taps the cancel button in the search bar
     *
     * @param tracker the analytics tracker
     */
    public static void tagFavoriteFilterCancel(AnalyticsTracker tracker) {
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("devNameOrId", "favorites-filter-cancel");
            // Both favorites filter events share the search-input target and the tab bar app
            // context, and differ only in their id string.
            tracker.trackInteraction("user",
                    "click", "favorites-filter-cancel",
                    "search-input-mobile", contextJson, null, JsonAttributes.tabBarJson());
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagFavoriteFilterCancel", e);
        }
    }

    /**
     * This occurs when the user taps the search bar
     *
     * @param tracker the analytics tracker
     */
    public static void tagFavoriteFilterSearchBar(AnalyticsTracker tracker) {
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("devNameOrId", "favorites-filter-input");
            tracker.trackInteraction("user",
                    "click", "favorites-filter-input",
                    "search-input-mobile", contextJson, null, JsonAttributes.tabBarJson());
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagFavoriteFilterSearchBar", e);
        }
    }

    /**
     * Logs a click event named by a Localytics event name
     *
     * @param tracker the analytics tracker
     * @param eventName a Localytics event name
     * @param eventInfo the event info
     */
    public static void tagLocalyticsToAiltnEvent(
            AnalyticsTracker tracker,
            String eventName,
            Map eventInfo
    ) {
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("devNameOrId", eventName);
            JSONObject targetJson = SearchPayloadFactory.INSTANCE.nativeTargetJson();
            targetJson.put("context", contextJson);
            JSONObject attrs = JsonAttributes.tabBarJson();
            // Every entry of eventInfo is copied onto the tab bar attributes, so keys must be
            // Strings, and a key equal to a tab bar field replaces that field.
            for (Object key : eventInfo.keySet()) {
                String keyStr = (String) key;
                attrs.put(keyStr, eventInfo.get(key));
            }

            JSONObject eventCtx = null;
            // A "Context" entry is used twice: it is copied into the attributes above and, cast to
            // String, turned into the event context. Without it the event context stays null.
            if (eventInfo.containsKey("Context")) {
                eventCtx = SearchPayloadFactory.INSTANCE.contextJson((String) eventInfo.get("Context"));
            }

            tracker.trackWithContext(
                    "user",
                    targetJson,
                    eventCtx,
                    attrs,
                    "click"
            );
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package attributes for event: tagLocalyticsToAiltnEvent ", e);
        }
    }

    public static void tagNotificationTray(AnalyticsTracker tracker, boolean opened, String unreadCount) {
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("devNameOrId", "open-notifications");
            // A null unread count is reported as "0", and the opened flag becomes the "opened" or
            // "closed" context.
            contextJson.put("unread-count", unreadCount == null ? "0" : unreadCount);
            contextJson.put("context", opened ? "opened" : "closed");
            tracker.trackWithContext("user", JsonAttributes.eventTarget("notification", "header", contextJson), null,
                    JsonAttributes.tabBarJson(), "click");
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagNotificationTray", e);
        }
    }

    public static void tagProfileItem(AnalyticsTracker tracker, String devNameOrId, String action) {
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("devNameOrId", devNameOrId);
            // When no action is given, the action key is left out rather than written as null.
            if (action != null) {
                contextJson.put("action", action);
            }
            tracker.trackWithContext("user", JsonAttributes.eventTarget("profile-item", "profile", contextJson), null,
                    JsonAttributes.tabBarJson(), "click");
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagProfileItem", e);
        }
    }

    public static void tagProfileTray(AnalyticsTracker tracker, boolean opened, int numOfItems) {
        try {
            JSONObject contextJson = new JSONObject();
            contextJson.put("state", opened ? "opened" : "closed");
            contextJson.put("devNameOrId", "profile");
            JSONObject targetJson = JsonAttributes.eventTarget("profile-button", "profile", contextJson);
            JSONObject attrs = JsonAttributes.tabBarJson();
            // The item count goes into the attributes next to the tab bar fields, not into the
            // target context.
            attrs.put("numOfItems", numOfItems);
            tracker.trackWithContext("user", targetJson, null, attrs, "click");
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagProfileTray", e);
        }
    }

    /**
     * Logs a timed startup event, marking the offline app experience when it is selected
     */
    public static void tagStartAppStartup(
            AnalyticsTracker tracker,
            String name,
            String statePerfString,
            String instanceId,
            long timerOutMS
    ) {
        try {
            JSONObject attrs = new JSONObject();
            attrs.put("stateString", statePerfString);
            attrs.put("instanceId", instanceId);
            AppLabelProvider labelProvider = AppLabelProvider.INSTANCE;
            SharedPreferences prefs = labelProvider.getPreferences();
            // The offline experience is read here from the label provider's preferences, whereas
            // endDeepLinkEvent uses the isOfflineApp field.
            if (prefs.getBoolean("OFFLINE_APP_SELECTED", false)) {
                attrs.put("appExperience", "OfflineApp");
            }
            // timerOutMS is handed to the tracker unchanged as the timed event's timeout.
            tracker.trackTimed(name, attrs, timerOutMS, "performance");
        } catch (JSONException e) {
            // Unlike the other methods, the exception is appended to the message text instead of
            // being passed as the cause.
            AppLogger.logError("Unable to package attributes for event: tagStartAppStartup " + e);
        }
    }
}
