// Stand-in for the platform's analytics library: passes each tagged event and screen on to the
// registered observers.
package com.salesforce.mobile.analytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsObservable {

    private static final AnalyticsObservable INSTANCE = new AnalyticsObservable();

    private final List<AnalyticsObserver> observers = new CopyOnWriteArrayList<>();

    private AnalyticsObservable() {
    }

    public static AnalyticsObservable get() {
        return INSTANCE;
    }

    /** Registering the same observer twice makes it hear each tag twice. */
    public void registerObserver(AnalyticsObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public void onTagEvent(String eventTag, Map<String, String> attributes, List<String> customDimensions) {
        for (AnalyticsObserver observer : observers) {
            observer.onTagEvent(eventTag, attributes, customDimensions);
        }
    }

    public void onTagScreen(String screenName) {
        for (AnalyticsObserver observer : observers) {
            observer.onTagScreen(screenName);
        }
    }
}
