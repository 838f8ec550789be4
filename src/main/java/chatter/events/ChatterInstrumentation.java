/*
 * Routes chatter analytics events by name to JSON builders. The static block creates the shared
 * scope objects and an EventRegistry that maps names to builders. log looks a name up there and
 * lets the builder produce the payload, and the builders read the scopes from these static fields
 * when they build. Unregistered names yield null, except names starting with StageLeft2, which get
 * a generic search-navigation payload.
 */
package chatter.events;

import app.analytics4.JsonPayloadSource;

import analytics.InstrumentationLogger;

import app.log.AppLogger;

import com.salesforce.mobile.analytics.InstrumentationInterface;

import org.json.JSONObject;

public class ChatterInstrumentation implements InstrumentationInterface {
    public static final JSONObject chatterScope;
    public static final EventRegistry loggers;
    public static final JSONObject searchScope;
    public static final JSONObject tabsetScope;
    public static final JSONObject foregroundingScope;
    public static final JSONObject settingScope;
    public static final JSONObject navigateToIdScope;
    public static final JSONObject fileDetailScope;
    public static final JSONObject feedItemDetailScope;

    public ChatterInstrumentation() {
        super();
    }

    @Override
    public final JSONObject log(String eventName, String entityName, String value, String extra) {
        if(eventName != null) {
            JsonPayloadSource JsonPayloadSource = (JsonPayloadSource) ChatterInstrumentation.loggers.get(eventName);
            if(JsonPayloadSource == null) {
                // For example, an unregistered name such as StageLeft2Reports is logged as a
                // navigation to one:search with value as the scope, the same as the
                // StageLeft2Target entry.
                if(eventName.startsWith("StageLeft2")) {
                    return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue(value, "scope"));
                }

                AppLogger.logDebug("no logger found for chatter event \'" + eventName + "\'");
                return null;
            }

            return JsonPayloadSource.createJson(entityName, value, extra);
        }

        return null;
    }

    static {
        searchScope = InstrumentationLogger.staticLocationFor("one:search");
        chatterScope = InstrumentationLogger.staticLocationFor("one:chatter");
        tabsetScope = InstrumentationLogger.staticLocationFor("one:tabset");
        settingScope = InstrumentationLogger.staticLocationFor("setting");
        foregroundingScope = InstrumentationLogger.staticLocationFor("Foregrounding");
        navigateToIdScope = InstrumentationLogger.staticLocationFor("force.navigateToId");
        feedItemDetailScope = InstrumentationLogger.staticLocationFor("force.navigateToFeedItemDetail");
        fileDetailScope = InstrumentationLogger.staticLocationFor("force.navigateToFileDetail");
        loggers = new EventRegistry();
    }
}
