package com.salesforce.aura;

import android.content.Context;

import java.util.logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import analytics2.AnalyticsTracker;
import app.di3.ComponentBootstrap;
import app.log.AppLogger;
import app.logging.LoggerFactory;

/**
 * Builds AILTN analytics events for native UI actions. Each tag method sends a "user" event with
 * action "click" and catches JSONException locally, so a packaging failure is logged and the event
 * is dropped instead of being thrown.
 */
public class AILTNLogger {
    public static final String TAG = AILTNLogger.class.getSimpleName();
    public static final Logger LOG = LoggerFactory.getLogger(AILTNLogger.class);

    public final Context context;

    public AILTNLogger(Context context) {
        this.context = context;
    }

    /**
     * Tag AILTN analytics for web view copy.
     *
     * @param analyticsTracker Tracker that receives the event.
     * @param entity To set base object.
     * @param entityType To set entity type.
     * @param pageType To set page type.
     * @param appName To set app name.
     */
    public static void tagNativeCopyPaste(@NotNull AnalyticsTracker analyticsTracker, String entity, String entityType, String pageType, String appName) {
        try {
            // The node object starts with the tab-bar capability flags and then gets the
            // event-specific fields.
            JSONObject currentNodeObject = getTabBarAILTNTag();
            currentNodeObject.put("appName", appName);
            currentNodeObject.put("actionName", "Copy");
            currentNodeObject.put("pageType", pageType);

            JSONObject target = new JSONObject();
            target.put("devNameOrId", "CopyPaste");

            // The payload's "target" and "scope" are short action identifiers, and the nested
            // target object with devNameOrId ends up under "context".
            JSONObject targetObject = buildEventPayload("copypaste", "copypaste-action", target);

            JSONObject pageObject = new JSONObject();
            pageObject.put("context", "native:copypaste");
            // A null entity is ignored by JSONObject.put with a null value, so the key is simply
            // left out.
            pageObject.put("entity", entity); // base object
            pageObject.put("entityType", entityType);
            analyticsTracker.trackEvent("user", targetObject, pageObject, currentNodeObject, "click");

        } catch (JSONException e) {
            AppLogger.logError("Unable to package event: tagNativeCopyPaste due to " + e);
        }
    }

    /**
     * Tag AILTN analytics for native pull-to-refresh.
     *
     * @param analyticsTracker Tracker that receives the event.
     * @param entity To set base object (entity).
     * @param entityType To set entity type.
     * @param pageType To set page type.
     * @param appName To set app name.
     * @param isFailed is failure.
     */
    public static void tagNativePullToRefresh(@NotNull AnalyticsTracker analyticsTracker, String entity, String entityType, String pageType, String appName, boolean isFailed) {
        try {
            JSONObject currentNodeObject = getTabBarAILTNTag();
            currentNodeObject.put("appName", appName);
            currentNodeObject.put("pageType", pageType);
            // The "reason" key is present only on failed events, and it always holds "timeout".
            if (isFailed) {
                currentNodeObject.put("reason", "timeout");
            }
            JSONObject target = new JSONObject();
            String failedOrNot = isFailed ? "Failed" : "Triggered";
            // For example, a failed refresh gets devNameOrId "Pull To Refresh Failed".
            target.put("devNameOrId", "Pull To Refresh " + failedOrNot);

            JSONObject targetObject  = buildEventPayload("pulltorefresh", "pulltorefresh-action", target);
            JSONObject pageObject = new JSONObject();
            pageObject.put("context", "native:pullToRefresh");
            pageObject.put("entity", entity); // base object
            pageObject.put("entityType", entityType);

            analyticsTracker.trackEvent("user", targetObject, pageObject, currentNodeObject, "click");

        } catch (JSONException e) {
            AppLogger.logError("Unable to package event: tagNativePullToRefresh due to " + e);
        }
    }

    /**
     * Tag AILTN analytics for native pull-to-showmore.
     *
     * @param analyticsTracker Tracker that receives the event.
     * @param entity To set base object (Entity).
     * @param entityType To set entity type.
     * @param pageType To set page type.
     * @param appName To set app name.
     * @param isFailed is failure.
     */
    public static void tagNativePullToShowMore(@NotNull AnalyticsTracker analyticsTracker, String entity, String entityType, String pageType, String appName, boolean isFailed) {
        try {
            JSONObject currentNodeObject = getTabBarAILTNTag();
            currentNodeObject.put("appName", appName);
            currentNodeObject.put("pageType", pageType);
            if (isFailed) {
                currentNodeObject.put("reason", "timeout");
            }
            JSONObject target = new JSONObject();
            String failedOrNot = isFailed ? "Failed" : "Triggered";
            target.put("devNameOrId", "Pull To Show More " + failedOrNot);

            JSONObject targetObject = buildEventPayload("showmore", "showmore-action", target);

            JSONObject pageObject = new JSONObject();
            pageObject.put("context", "native:pullToShowMore");
            pageObject.put("entity", entity); // base object
            pageObject.put("entityType", entityType);

            analyticsTracker.trackEvent("user", targetObject, pageObject, currentNodeObject, "click");

        } catch (JSONException e) {
            AppLogger.logError("Unable to package event: tagNativePullToShowMore due to " + e);
        }
    }

    /**
     * Tag AILTN analytics for native setting update.
     *
     * @param analyticsTracker Tracker that receives the event.
     * @param appName To set app name.
     * @param entity To set base object (entity).
     * @param entityType To set entity type.
     * @param showMore to indicate if showMore dialog setting was turned on or off.
     */
    public static void tagScrollSettings(@NotNull AnalyticsTracker analyticsTracker, String appName, String entity, String entityType, boolean showMore) {
        try {
            JSONObject currentNodeObject = getTabBarAILTNTag();
            currentNodeObject.put("appName", appName);
            // Records whether the show-more setting was turned on or off, stored as a JSON
            // boolean.
            currentNodeObject.put("showmore", showMore);

            JSONObject target = new JSONObject();
            target.put("devNameOrId", "Update Pull Settings");

            JSONObject targetObject = buildEventPayload("pullsettings", "pullsettings-action", target);

            JSONObject pageObject = new JSONObject();
            pageObject.put("context", "native:updatePullSettings");
            pageObject.put("entity", entity); // base object
            pageObject.put("entityType", entityType);

            analyticsTracker.trackEvent("user", targetObject, pageObject, currentNodeObject, "click");

        } catch (JSONException e) {
            AppLogger.logError("Unable to package event: tagScrollSettings due to " + e);
        }
    }

    /**
     * Get Tab Bar AILTN Tag for native events
     *
     * @return Tab Bar AILTN tag object
     */
    public static JSONObject getTabBarAILTNTag() {
        JSONObject ailtn = new JSONObject();
        try {

            // When tab bar info is unavailable, both flags are set to the string "unknown" instead
            // of a boolean, so consumers must accept either type.
            // Both flags come from the org's cached settings, so they are known once those loaded.
            if (ComponentBootstrap.component.feature().isSettingsLoaded()) {
                ailtn.put("hasLightningOnMobile", ComponentBootstrap.component.feature().isOfflineAllowed());
                ailtn.put("hasCustomTabBarOnMobile", ComponentBootstrap.component.feature().isPlatformNavEnabled());
            } else {
                ailtn.put("hasLightningOnMobile", "unknown");
                ailtn.put("hasCustomTabBarOnMobile", "unknown");
            }
        } catch (JSONException e) {
            // On failure the object is returned as built so far, possibly without the flags.
            AppLogger.logErrorWithCause("unable to get Tab Bar AILTN Tag ", e);
        }
        return ailtn;
    }

    /**
     * Arguments map onto keys whose names differ from their own: devNameOrId goes to "target", ref
     * goes to "scope", and target goes to "context".
     */
    public static JSONObject buildEventPayload(String devNameOrId, String ref, JSONObject target) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("target", devNameOrId);
        jsonObject.put("scope", ref);
        jsonObject.put("context", target);
        return jsonObject;
    }

}
