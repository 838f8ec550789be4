// Stand-in for the platform's analytics library: one event's builder, kept by the app's loggers in
// a map from event name to LogExecutor.
package com.salesforce.mobile.analytics.ept;

import org.json.JSONObject;

public interface LogExecutor {

    /**
     * @return the event built from the three values, or null to log nothing
     */
    JSONObject log(String object, String parent, String context);
}
