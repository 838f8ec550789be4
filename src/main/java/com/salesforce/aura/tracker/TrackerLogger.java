/*
 * Static helpers that build JSON payloads describing screen loads, try-again prompts and Heimdall
 * Eye state, then hand them to an AnalyticsTracker. The user-event methods build attributes plus a
 * target taken from SearchPayloadFactory's native target JSON, whose context holds devNameOrId,
 * and call trackEvent. The performance method calls trackPerformance or track instead. ScreenInfo
 * supplies the screen flags and, through packageRecordAttributes, record details parsed from its
 * event params. JSON errors are logged, and the event is still sent with whatever was filled in
 * before the failure.
 */
package com.salesforce.aura.tracker;

import app.logging.LoggerFactory;

import analytics2.AnalyticsTracker;

import android.content.Context;

import app.log.AppLogger;

import diagnostics.memory.SearchPayloadFactory;

import com.google.common.collect.ImmutableList;
import com.salesforce.bootstrap.BootstrapSettings;

import app.userauth.UserAccountData;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds tracker events for screens and sends them through the analytics tracker.
 */
public final class TrackerLogger {
    public static final Logger logger = LoggerFactory.getLogger(TrackerLogger.class);
    public static final String tag = TrackerLogger.class.getSimpleName();

    private TrackerLogger() { }

    /**
     * Copies record details from screenInfo's event params into attributes, and expects screenInfo
     * to be non-null. Params with a nested attributes object yield recordId, actionName and the
     * outer type; for example,
     * {"type":"standard__recordPage","attributes":{"recordId":"001x","actionName":"view"}} gives
     * 001x, view and standard__recordPage. Otherwise recordId is read from the top level. Invalid
     * JSON in params is logged and leaves attributes untouched.
     */
    public static void packageRecordAttributes(ScreenInfo screenInfo, JSONObject attributes) {
        try {
            if (screenInfo.getEventParams() != null) {
                JSONObject params = new JSONObject(screenInfo.getEventParams());

                // Check if params.attributes exists
                JSONObject subAttributes = params.optJSONObject("attributes");
                if (subAttributes != null) {
                    attributes.put("recordId", subAttributes.optString("recordId"));
                    attributes.put("actionName", subAttributes.optString("actionName"));
                    // type is read from the outer params, not from the nested attributes object.
                    attributes.put("type", params.optString("type"));
                } else {
                    attributes.put("recordId", params.optString("recordId"));
                }

                // A null event name removes any existing name key rather than adding one, as
                // JSONObject.put does for null values.
                attributes.put("name", screenInfo.getEventName());
            }
        } catch (JSONException e) {
            logger.logp(Level.WARNING, tag, "packageRecordAttributes", "Unable to package attributes" + e.getMessage());
        }
    }

    /**
     * Sends a user click event for the try-again prompt, labelled Try Again Clicked or Try Again
     * Shown according to isTryAgainClicked; nothing is sent if tracker or screenInfo is null.
     */
    public static void tagNativeTryAgainShow(Context baseContext,
                                             UserAccountData userAccountData,
                                             AnalyticsTracker tracker,
                                             ScreenInfo screenInfo,
                                             boolean isTryAgainClicked) {
        if (tracker != null && screenInfo != null) {
            JSONObject attributes = new JSONObject();
            JSONObject target = SearchPayloadFactory.INSTANCE.nativeTargetJson();
            JSONObject context = new JSONObject();

            String devNameOrId = isTryAgainClicked ? "Try Again Clicked" : "Try Again Shown";

            try {
                attributes.put("hasLightningOnMobile", screenInfo.hasLightningOnMobile());
                attributes.put("hasCustomTabBarOnMobile", screenInfo.hasCustomTabBarOnMobile());
                BootstrapSettings bootstrapSettings = new BootstrapSettings(baseContext, userAccountData);
                // isBootmanEnabled is the string true or false when the bootstrap settings hold
                // the bootstrapManagementEnabled key, and unknown otherwise, so an absent setting
                // stays distinct from false.
                String isBootstrapManagementEnabled = bootstrapSettings.containsKey("bootstrapManagementEnabled") ?
                        String.valueOf(bootstrapSettings.isUsingBootstrapManagement()) : "unknown";
                attributes.put("isBootmanEnabled", isBootstrapManagementEnabled);
                // Record details from the screen's event params are merged into the same
                // attributes object.
                packageRecordAttributes(screenInfo, attributes);

                context.put("devNameOrId", devNameOrId);

                target.put("context", context);
                target.put("target", "record-page-action");
                target.put("scope", "record-page");
            } catch (JSONException e) {
                logger.logp(Level.WARNING, tag, "tagNativeTryAgainShow", "Unable to package attributes" + e.getMessage());
            }
            tracker.trackEvent("user", target, null, attributes, "click");
        }

    }

    /**
     * Sends an espInterrupted user event that carries the device profile and the interruption
     * reason. Unlike the other tag methods it needs no ScreenInfo, and it logs JSON errors through
     * AppLogger.
     */
    public static void tagTrackerDisabledMarker(AnalyticsTracker tracker,
                                                String interruptionReason,
                                                String deviceModel,
                                                boolean isTablet,
                                                boolean hasGPU,
                                                String processorModel,
                                                String gpuDetails,
                                                String ramSize) {
        if (tracker == null) {
            return;
        }
        JSONObject attributes = new JSONObject();
        JSONObject target = SearchPayloadFactory.INSTANCE.nativeTargetJson();
        JSONObject context = new JSONObject();

        final String targetName = "heimdall-eye-state";
        final String scope = "heimdall-eye";
        final String devNameOrId = "espInterrupted";

        try {
            attributes.put("deviceModel", deviceModel);
            attributes.put("isTablet", isTablet);
            attributes.put("doesHaveGPU", hasGPU);
            attributes.put("processorModel", processorModel);
            attributes.put("gpu", gpuDetails);
            attributes.put("ramSize", ramSize);
            attributes.put("reason", interruptionReason);

            context.put("devNameOrId", devNameOrId);

            target.put("context", context);
            target.put("target", targetName);
            target.put("scope", scope);
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package attributes", e);
        }
        tracker.trackEvent("user", target, null, attributes, "click");

    }

    /**
     * Sends the screen-load performance payload, named by the screen's event source. overallStatus
     * is the last transition state, so [start, loaded, rendered] gives rendered, and it is empty
     * when there are no states.
     */
    public static void tagTrackerPerformanceMarker(boolean isTrackFlow,
                                                      AnalyticsTracker tracker,
                                                      ScreenInfo screenInfo,
                                                      List<String> transitions,
                                                      int navigationCount) {

        // Handle null arguments
        if (tracker == null || screenInfo == null) {
            return;
        }

        JSONObject payload = new JSONObject();
        // copyOf takes a snapshot of the list; it throws on a null list or on null elements.
        ImmutableList<String> transitionStates = ImmutableList.copyOf(transitions);
        String overallStatus = transitionStates.isEmpty() ? "" : transitionStates.get(transitionStates.size() - 1);
        try {
            payload.put("hasLightningOnMobile", screenInfo.hasLightningOnMobile());
            payload.put("hasCustomTabBarOnMobile", screenInfo.hasCustomTabBarOnMobile());
            payload.put("overallStatus", overallStatus);
            // The full order of transitions is kept in transitionStates, alongside the summary
            // status.
            payload.put("transitionStates", new JSONArray(transitionStates));
            payload.put("navigationNumber", navigationCount);
            packageRecordAttributes(screenInfo, payload);
        } catch (JSONException e) {
            logger.logp(Level.WARNING, tag, "tagTrackerPerformanceMarker", "Unable to package attributes" + e.getMessage());
        }

        // isTrackFlow selects trackPerformance with a fixed performance label; otherwise the
        // payload goes through track with performance as its last argument.
        if (isTrackFlow) {
            tracker.trackPerformance(screenInfo.getEventSource(), "performance", payload);
        } else {
            tracker.track(screenInfo.getEventSource(), payload, null, null, "performance");
        }
    }

    /**
     * Sends a Heimdall Eye On or Off user event; the interruption reason is attached only when the
     * eye is off.
     */
    public static void tagTrackerStateMarker(boolean isEspActive,
                                             AnalyticsTracker tracker,
                                             ScreenInfo screenInfo,
                                             String interruptionReason) {

        // Handle null arguments
        if (tracker == null || screenInfo == null) {
            return;
        }

        JSONObject attributes = new JSONObject();
        JSONObject target = SearchPayloadFactory.INSTANCE.nativeTargetJson();
        JSONObject context = new JSONObject();

        String devNameOrId = isEspActive ? "Heimdall Eye On" : "Heimdall Eye Off";

        try {
            attributes.put("hasLightningOnMobile", screenInfo.hasLightningOnMobile());
            attributes.put("hasCustomTabBarOnMobile", screenInfo.hasCustomTabBarOnMobile());
            // A null reason while the eye is off adds no reason key, because put removes the key
            // for null values.
            if (!isEspActive) {
                attributes.put("reason", interruptionReason);
            }
            context.put("devNameOrId", devNameOrId);
            target.put("context", context);
            target.put("target", "heimdall-eye-state");
            target.put("scope", "heimdall-eye");
        } catch (JSONException e) {
            logger.logp(Level.WARNING, tag, "tagTrackerStateMarker", "Unable to package attributes" + e.getMessage());
        }
        tracker.trackEvent("user", target, null, attributes, "click");
    }
}
