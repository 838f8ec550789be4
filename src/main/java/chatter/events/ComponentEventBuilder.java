/*
 * Builds analytics JSON for the component-style chatter events, choosing the event by the integer
 * passed at construction. EventRegistry creates one instance per event name, and
 * ChatterInstrumentation.log calls createJson with the event's entity name, value and extra. Most
 * branches pass a fixed event name and one of the shared scopes in ChatterInstrumentation to
 * InstrumentationLogger.logComponentEvent. The soup-size branch instead parses value as JSON.
 */
package chatter.events;

import app.analytics4.JsonPayloadSource;

import analytics.events.AnalyticsLogger;

import analytics.InstrumentationLogger;

import app.log.AppLogger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentEventBuilder extends JsonPayloadSource {
    /**
     * Selects the switch branch in createJson; numbers 0 to 19 have their own branches, and any
     * other number falls to the default branch.
     */
    public final int eventType;

    public ComponentEventBuilder(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final JSONObject createJson(String entityName, String value, String extra) {
        switch(this.eventType) {
            // Branches 0, 3 and 4 produce the same one:search navigation; branch 0 fixes the scope
            // to User, while 3 and 4 take it from value.
            case 0: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue("User", "scope"));
            }
            case 1: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "setting", null);
            }
            case 2: {
                // Value becomes the third argument here and the scope is fixed to ChooseFile;
                // branch 7 is the same except that it uses TakePhoto.
                return InstrumentationLogger.logComponentEvent("quickAction", ChatterInstrumentation.chatterScope, value, InstrumentationLogger.keyValue("ChooseFile", "scope"));
            }
            case 3: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue(value, "scope"));
            }
            case 4: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue(value, "scope"));
            }
            case 5: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "sfa:taskList", InstrumentationLogger.keyValue("Task", "scope"));
            }
            case 6: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "force:recordHome", InstrumentationLogger.keyValue(value, "recordId"));
            }
            case 7: {
                return InstrumentationLogger.logComponentEvent("quickAction", ChatterInstrumentation.chatterScope, value, InstrumentationLogger.keyValue("TakePhoto", "scope"));
            }
            case 8: {
                return InstrumentationLogger.logComponentEvent("toggleNav", ChatterInstrumentation.chatterScope, null, null);
            }
            case 9: {
                return InstrumentationLogger.logComponentEvent("sendEventLogs", ChatterInstrumentation.settingScope, null, null);
            }
            case 10: {
                return InstrumentationLogger.logComponentEvent("ColdStart", ChatterInstrumentation.chatterScope, null, null);
            }
            case 11: {
                // Unlike most branches, this one passes extra first and value second to keyValue;
                // branches 12 and 14 do the same with their own scopes.
                return InstrumentationLogger.logComponentEvent("swizzling", ChatterInstrumentation.navigateToIdScope, null, InstrumentationLogger.keyValue(extra, value));
            }
            case 12: {
                return InstrumentationLogger.logComponentEvent("swizzling", ChatterInstrumentation.feedItemDetailScope, null, InstrumentationLogger.keyValue(extra, value));
            }
            case 13: {
                return InstrumentationLogger.logComponentEvent("force.navigateToFeedItemDetail", ChatterInstrumentation.chatterScope, "forceChatter:feedElementFullView", InstrumentationLogger.keyValue(value, "feedElementId"));
            }
            case 14: {
                return InstrumentationLogger.logComponentEvent("swizzling", ChatterInstrumentation.fileDetailScope, null, InstrumentationLogger.keyValue(extra, value));
            }
            case 15: {
                // The value already carries the soup sizes as JSON text
                JSONObject soupSizes = null;
                // On a parse failure only an error line is logged and null is returned, so log
                // yields null for that event.
                try {
                    soupSizes = new JSONObject(value);
                }
                catch(JSONException e) {
                    AppLogger.logError("An exception occured when logging soup sizes");
                }
                return soupSizes;
            }
            case 16: {
                return InstrumentationLogger.logComponentEvent("loadMoreFeedItems", ChatterInstrumentation.chatterScope, null, null);
            }
            case 17: {
                return InstrumentationLogger.logComponentEvent("refreshFeed", ChatterInstrumentation.chatterScope, null, null);
            }
            case 18: {
                return InstrumentationLogger.logComponentEvent("feedSearch", ChatterInstrumentation.chatterScope, value, null);
            }
            case 19: {
                // extra is lowercased with Locale.US so the result does not depend on the device
                // locale; for example, PDF becomes pdf.
                return InstrumentationLogger.logComponentEvent("filePreview", ChatterInstrumentation.chatterScope, extra.toLowerCase(Locale.US), InstrumentationLogger.keyValue(value, "recordId"));
            }
            default: {
                // FileViewFromFeedDetail, registered with number 20, reaches this branch. It logs
                // the same filePreview event as branch 19, but with a scope map built from
                // one:chatter and feedItemDetail instead of chatterScope.
                JSONObject searchScope = ChatterInstrumentation.searchScope;
                return InstrumentationLogger.logComponentEvent("filePreview", AnalyticsLogger.createComponentMap("one:chatter", "scope", "feedItemDetail"), extra.toLowerCase(Locale.US), InstrumentationLogger.keyValue(value, "recordId"));
            }
        }
    }
}
