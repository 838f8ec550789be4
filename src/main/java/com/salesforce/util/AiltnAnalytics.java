/*
 * Adapts the analytics session interface to the AnalyticsTracker singleton: event tags are
 * forwarded through EventTagger, and screen names become the tracker's page name. Initializing
 * only sets a flag, resume and end do nothing, and every custom dimension passed in is dropped.
 */
package com.salesforce.util;

import analytics2.AnalyticsTracker;

import com.salesforce.mobile.analytics.AbstractAnalytics;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The analytics session that AnalyticsHelper tags through (ChatterApp.initalizeAnalytics sets it):
 * this version sends the older Localytics events to the Ailtn tracker, as EventTagger does.
 */
public class AiltnAnalytics extends AbstractAnalytics {
    private boolean initialized;

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void initialize(List<String> customDimensions) {
        initialized = true;
    }

    @Override
    public void resume() {
    }

    @Override
    public void resume(List<String> customDimensions) {
    }

    @Override
    public void end() {
    }

    @Override
    public void end(List<String> customDimensions) {
    }

    @Override
    public void tagEvent(String eventTag) {
        // Passes an empty attribute map and no dimensions, so the one-argument form takes the same
        // path as the full one.
        tagEvent(eventTag, Collections.<String, String>emptyMap(), null);
    }

    @Override
    public void tagEvent(String eventTag, Map<String, String> attributes, List<String> customDimensions) {
        EventTagger.tagLocalyticsToAiltnEvent(AnalyticsTracker.getInstance(), eventTag, attributes);
    }

    @Override
    public void tagScreen(String screenName) {
        AnalyticsTracker.getInstance().setPageName(screenName);
    }
}
