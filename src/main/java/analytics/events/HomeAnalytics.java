/*
 * Adds home-screen location contexts to those in BaseAnalytics; each is built once, when the class
 * loads, and then shared.
 */
package analytics.events;

import analytics2.InstrumentationLogger2;
import org.json.JSONObject;

public class HomeAnalytics extends BaseAnalytics {

    public static final JSONObject objectHomeContext = InstrumentationLogger2.staticLocationFor("object_home");
    public static final JSONObject searchContext = InstrumentationLogger2.staticLocationFor("search");
    public static final JSONObject foregroundingContext = InstrumentationLogger2.staticLocationFor("Foregrounding");
    /**
     * Built from an empty location name.
     */
    public static final JSONObject emptyContext = InstrumentationLogger2.staticLocationFor("");
}
