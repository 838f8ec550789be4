// Stand-in for the platform's analytics library: told of every tagged event and screen once
// registered with AnalyticsObservable.
package com.salesforce.mobile.analytics;

import java.util.List;
import java.util.Map;

public interface AnalyticsObserver {

    void onTagEvent(String eventTag, Map<String, String> attributes, List<String> customDimensions);

    void onTagScreen(String screenName);
}
