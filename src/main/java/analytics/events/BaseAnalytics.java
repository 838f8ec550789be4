/*
 * Base for screen analytics: it holds shared location contexts and a helper that sends an event
 * name and attribute map as a tagged "user" "click" event through an AnalyticsTracker. Subclasses
 * such as HomeAnalytics add more location constants.
 */
package analytics.events;

import analytics2.AnalyticsTracker;
import analytics2.InstrumentationLogger2;
import app.analytics4.LightningEventLogger;
import app.logging.LogLevel;
import app.logging.LoggerFactory;
import diagnostics.memory.SearchPayloadFactory;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseAnalytics {

    public static final String className = BaseAnalytics.class.getSimpleName();
    public static final Logger logger = LoggerFactory.getLogger(BaseAnalytics.class);

    /**
     * Each context is built once, when the class initializes, and the same instance is shared by
     * every reader.
     */
    public static final JSONObject stageLeftContext = InstrumentationLogger2.staticLocationFor("StageLeft");
    public static final JSONObject unknownContext = InstrumentationLogger2.staticLocationFor("unknown");
    public static final JSONObject filesContext = InstrumentationLogger2.staticLocationFor("Files");

    public static void sendTaggedEvent(AnalyticsTracker analytics, String eventName, Map attributes) {
        try {
            // The target JSON gets a nested context holding the event name; for eventName
            // "FileEmail" it gains "context":{"eventName":"FileEmail"}.
            JSONObject referencingAreaId = SearchPayloadFactory.nativeTargetJson();
            JSONObject context = new JSONObject();
            context.put("eventName", eventName);
            referencingAreaId.put("context", context);

            JSONObject attrsJson = new JSONObject();
            // Every key must be a String, because the unchecked cast throws ClassCastException
            // during iteration, and that exception is not caught.
            for (String key : (Set<String>) attributes.keySet()) {
                attrsJson.put(key, attributes.get(key));
            }

            analytics.logTagged("user", referencingAreaId, LightningEventLogger.defaultPageJson(), attrsJson, "click");
        } catch (JSONException ex) {
            // If packaging the JSON fails, the error is logged and no event is sent.
            logger.logp(LogLevel.ERROR, className, "log", "Unable to package attributes for event: tagLocalyticsToAiltnEvent " + ex.getMessage());
        }
    }
}
