// Stand-in for the platform's analytics library: the app's event loggers implement this to turn an
// event name and up to three strings into an analytics event.
package com.salesforce.mobile.analytics;

import org.json.JSONObject;

public interface InstrumentationInterface {

    /**
     * @return the event built for these values, or null when this logger does not know the event
     */
    JSONObject log(String event, String object, String parent, String context);
}
