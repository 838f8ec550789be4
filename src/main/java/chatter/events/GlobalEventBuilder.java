/*
 * Builds analytics JSON for the global, navigation and notification chatter events, choosing the
 * event by the integer given at construction. EventRegistry makes one instance per event name, and
 * ChatterInstrumentation.log calls createJson with the entity name, value and extra. Most branches
 * pass a fixed event name and a shared scope from ChatterInstrumentation to
 * InstrumentationLogger.logComponentEvent. Some branches build a scope map from entityName or
 * value instead, and branch 2 also writes the scope on the Instrumentation singleton.
 */
package chatter.events;

import app.analytics4.JsonPayloadSource;

import analytics.events.AnalyticsLogger;

import analytics2.Instrumentation;
import analytics.InstrumentationLogger;

import app.log.AppLogger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class GlobalEventBuilder extends JsonPayloadSource {
    /**
     * Selects the branch in createJson; numbers 0 to 28 have branches, and any other number, such
     * as 29, takes the default.
     */
    public final int eventType;

    public GlobalEventBuilder(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final JSONObject createJson(String entityName, String value, String extra) {
        switch(this.eventType) {
            case 0: {
                return InstrumentationLogger.logComponentEvent("globalMore", ChatterInstrumentation.searchScope, value, null);
            }
            case 1: {
                return InstrumentationLogger.logComponentEvent("globalSearch", ChatterInstrumentation.searchScope, value, null);
            }
            case 2: {
                // As a side effect, the entity name is stored as the shared Instrumentation scope
                // before the payload is built, so later readers of that field see it; a null
                // entityName is stored as null and is also used in the scope map.
                if(entityName == null || !entityName.endsWith("__c")) {
                    Instrumentation.getInstance().scope = entityName;
                    JSONObject searchScope = ChatterInstrumentation.searchScope;
                    return InstrumentationLogger.logComponentEvent("action", AnalyticsLogger.createComponentMap("one:search", "scope", entityName), "New", new HashMap<>());
                }

                // Custom object names end with "__c" and are grouped under one scope
                Instrumentation.getInstance().scope = "CustomObject";
                JSONObject searchScope = ChatterInstrumentation.searchScope;
                // For example, Invoice__c and Project__c both log as CustomObject, whereas
                // Account, handled above, logs as Account.
                return InstrumentationLogger.logComponentEvent("action", AnalyticsLogger.createComponentMap("one:search", "scope", "CustomObject"), "New", new HashMap<>());
            }
            case 3: {
                JSONObject searchScope = ChatterInstrumentation.searchScope;
                // Branches 3 to 5 take the scope map from entityName; here value becomes the
                // recordId, and in branch 4 it becomes the filterName.
                return InstrumentationLogger.logComponentEvent("force.navigateToSObject", AnalyticsLogger.createComponentMap("one:search", "scope", entityName), "force:recordHome", InstrumentationLogger.keyValue(value, "recordId"));
            }
            case 4: {
                JSONObject searchScope = ChatterInstrumentation.searchScope;
                return InstrumentationLogger.logComponentEvent("force.navigateToList", AnalyticsLogger.createComponentMap("one:search", "scope", entityName), "force:filterList", InstrumentationLogger.keyValue(value, "filterName"));
            }
            case 5: {
                JSONObject searchScope = ChatterInstrumentation.searchScope;
                // entityName is also passed as the third argument, and value is passed where other
                // branches pass a key-value map.
                return InstrumentationLogger.logComponentEvent("objectSearch", AnalyticsLogger.createComponentMap("one:search", "scope", entityName), entityName, value);
            }
            case 6: {
                return InstrumentationLogger.logComponentEvent("LoadFromBackground", ChatterInstrumentation.foregroundingScope, null, null);
            }
            case 7: {
                return InstrumentationLogger.logComponentEvent("MainFeedNative", ChatterInstrumentation.foregroundingScope, null, null);
            }
            case 8: {
                return InstrumentationLogger.logComponentEvent("force.navigateToSObject", ChatterInstrumentation.chatterScope, null, null);
            }
            case 9: {
                // The literal me selects the plain chatter scope; any other value, including null,
                // is treated as a record id in a force:recordHome map. Branch 12 follows the same
                // rule for openMDP.
                if("me".equals(value)) {
                    return InstrumentationLogger.logComponentEvent("closeMDP", ChatterInstrumentation.chatterScope, null, null);
                }

                JSONObject searchScope = ChatterInstrumentation.searchScope;
                return InstrumentationLogger.logComponentEvent("closeMDP", AnalyticsLogger.createComponentMap("force:recordHome", "recordId", value), null, null);
            }
            case 10: {
                // No payload is built for this branch, so ChatterInstrumentation.log returns null
                // for AtMention.
                return null;
            }
            case 11: {
                return InstrumentationLogger.logComponentEvent("feedItemCreate", ChatterInstrumentation.chatterScope, value, null);
            }
            case 12: {
                if("me".equals(value)) {
                    return InstrumentationLogger.logComponentEvent("openMDP", ChatterInstrumentation.chatterScope, null, null);
                }

                JSONObject searchScope = ChatterInstrumentation.searchScope;
                return InstrumentationLogger.logComponentEvent("openMDP", AnalyticsLogger.createComponentMap("force:recordHome", "recordId", value), null, null);
            }
            case 13: {
                // Branches 13 and 14 build identical quickAction events, with value as the third
                // argument.
                return InstrumentationLogger.logComponentEvent("quickAction", ChatterInstrumentation.chatterScope, value, null);
            }
            case 14: {
                return InstrumentationLogger.logComponentEvent("quickAction", ChatterInstrumentation.chatterScope, value, null);
            }
            case 15: {
                return InstrumentationLogger.logComponentEvent("notificationsTrayClose", ChatterInstrumentation.tabsetScope, null, null);
            }
            case 16: {
                JSONObject result = null;
                // Unlike the other branches, this one adds fields directly: num is always 1 and
                // otherNum carries value as a string. When value is null, JSONObject.put removes
                // otherNum rather than storing it.
                JSONObject rowClick = InstrumentationLogger.logWithEventAndLocation(ChatterInstrumentation.tabsetScope, "notificationsListRowClick");
                try {
                    rowClick.put("num", 1);
                    rowClick.put("otherNum", value);
                    result = rowClick;
                } catch(JSONException e) {
                    AppLogger.logError("An exception occured when logging the event " + e.getMessage());
                }
                return result;
            }
            case 17: {
                return InstrumentationLogger.logComponentEvent("notificationsTrayOpen", ChatterInstrumentation.tabsetScope, null, null);
            }
            case 18: {
                // Branches 18 and 21 differ only in the fixed scope: SalesforceFile here and
                // CameraRoll there.
                return InstrumentationLogger.logComponentEvent("quickAction", ChatterInstrumentation.chatterScope, value, InstrumentationLogger.keyValue("SalesforceFile", "scope"));
            }
            case 19: {
                // value is sent as referenceId for the canvas app; branch 25 sends it as the
                // flexipage label.
                return InstrumentationLogger.logComponentEvent("force.navigateToCanvasApp", ChatterInstrumentation.searchScope, "force:canvasApp", InstrumentationLogger.keyValue(value, "referenceId"));
            }
            case 20: {
                // Branches 20, 24 and 26 navigate to one:search with a fixed scope of Dashboard,
                // ContentDocument or CollaborationGroup.
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue("Dashboard", "scope"));
            }
            case 21: {
                return InstrumentationLogger.logComponentEvent("quickAction", ChatterInstrumentation.chatterScope, value, InstrumentationLogger.keyValue("CameraRoll", "scope"));
            }
            case 22: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "sfa:sfdcEventList", null);
            }
            case 23: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:chatter", null);
            }
            case 24: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue("ContentDocument", "scope"));
            }
            case 25: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:flexipage", InstrumentationLogger.keyValue(value, "label"));
            }
            case 26: {
                return InstrumentationLogger.logComponentEvent("force.navigateToComponent", ChatterInstrumentation.searchScope, "one:search", InstrumentationLogger.keyValue("CollaborationGroup", "scope"));
            }
            case 27: {
                return InstrumentationLogger.logComponentEvent("force.navigateToURL", ChatterInstrumentation.searchScope, "help", null);
            }
            case 28: {
                // StageLeft2Logout maps to this branch and produces no payload.
                return null;
            }
            default: {
                // StageLeft2More, registered with number 29, reaches this branch.
                return InstrumentationLogger.logComponentEvent("getMoreItems", ChatterInstrumentation.searchScope, null, null);
            }
        }
    }
}
