// Stand-in for the platform's analytics library: the base of an analytics session (screen and
// event tagging between initialize/resume and end). Implementations are supplied by the app.
package com.salesforce.mobile.analytics;

import java.util.List;
import java.util.Map;

public abstract class AbstractAnalytics {

    public abstract boolean isInitialized();

    public abstract void initialize(List<String> customDimensions);

    public abstract void resume();

    public abstract void resume(List<String> customDimensions);

    public abstract void end();

    public abstract void end(List<String> customDimensions);

    public abstract void tagEvent(String eventTag);

    public abstract void tagEvent(String eventTag, Map<String, String> attributes, List<String> customDimensions);

    public abstract void tagScreen(String screenName);
}
