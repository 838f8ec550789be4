/*
 * Builds the small JSON objects that describe search analytics events and sends two search-tab
 * click events through SearchEventTagger. contextJson turns an entity type name into a page object
 * via pageJson, while entityTypeJson and nativeTargetJson build other fixed shapes. The JSON
 * builders log and return null on JSONException, except nativeTargetJson, which rethrows. The
 * private constructor leaves INSTANCE as the only object that can call the two instance tagging
 * methods.
 */
package diagnostics.memory;

import app.analytics4.LightningEventLogger;
import app.logging.LoggerFactory;
import analytics2.AnalyticsTracker;
import com.salesforce.util.JsonAttributes;
import com.salesforce.util.SearchEventTagger;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchPayloadFactory {
    private SearchPayloadFactory() {
    }
    /**
     * Yields {"target":"native","scope":"native"}; unlike the other builders it does not swallow
     * failures, and sneakyThrow passes any throwable, checked or not, straight to the caller.
     */
    public static final JSONObject nativeTargetJson() {
        try {
            String nativeValue;
            JSONObject json = new JSONObject();
            nativeValue = "native";
            json.put("target", nativeValue);
            json.put("scope", nativeValue);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Returns null if the put fails; a null entityType yields an empty object, because org.json's
     * put removes the key on null.
     */
    public static JSONObject entityTypeJson(String entityType) {
        try {
            JSONObject json = new JSONObject();
            json.put("entityType", entityType);
            return json;
        } catch (JSONException e) {
            LOGGER.logp(Level.WARNING, LightningEventLogger.TAG, "keyValueObjectFor", "Unable to create a JSONObject", e);
        }
        return null;
    }
    /**
     * Maps an entity type to a page object by exact, case-sensitive name. Most record types go to
     * forceSearch:search with their own type, Event, Task and the file types get their own list
     * pages, and the feed-related names map to one:chatter with no entityType. Null and unknown
     * names both fall back to LightningEventLogger.defaultPageJson. For example "Task" gives
     * {"context":"sfa:taskList","entityType":"Task"}.
     */
    public static JSONObject contextJson(String entityType) {
        if (entityType == null) {
            return LightningEventLogger.defaultPageJson();
        }
        JSONObject result;
        if ("Opportunity".equals(entityType)) {
            result = pageJson("forceSearch:search", entityType);
        } else {
            if ("Account".equals(entityType)) {
                result = pageJson("forceSearch:search", entityType);
            } else {
                if ("Contact".equals(entityType)) {
                    result = pageJson("forceSearch:search", entityType);
                } else {
                    if ("Lead".equals(entityType)) {
                        result = pageJson("forceSearch:search", entityType);
                    } else {
                        if ("Case".equals(entityType)) {
                            result = pageJson("forceSearch:search", entityType);
                        } else {
                            // The test is negated, so an Event match is handled by the else branch
                            // below, which picks sfa:sfdcEventList.
                            if (!"Event".equals(entityType)) {
                                if ("Task".equals(entityType)) {
                                    result = pageJson("sfa:taskList", entityType);
                                } else {
                                    if ("User".equals(entityType)) {
                                        result = pageJson("forceSearch:search", entityType);
                                    } else {
                                        if ("CollaborationGroup".equals(entityType)) {
                                            result = pageJson("forceSearch:search", entityType);
                                        } else {
                                            if ("Note".equals(entityType)) {
                                                result = pageJson("forceSearch:search", entityType);
                                            } else {
                                                if ("ContentDocument".equals(entityType)) {
                                                    result = pageJson("forceContent:fileList", entityType);
                                                } else {
                                                    // ContentPost, TextPost and Feed, like Main Feed and
                                                    // Logout below, drop the entity type and point at
                                                    // the chatter page.
                                                    if ("ContentPost".equals(entityType)) {
                                                        result = pageJson("one:chatter", null);
                                                    } else {
                                                        if ("TextPost".equals(entityType)) {
                                                            result = pageJson("one:chatter", null);
                                                        } else {
                                                            if ("Feed".equals(entityType)) {
                                                                result = pageJson("one:chatter", null);
                                                            } else {
                                                                // FilePreview is the one case whose entityType
                                                                // differs from the input, being replaced with
                                                                // ContentDocument; "comment" is lower-case and must
                                                                // match exactly.
                                                                result = "Main Feed".equals(entityType) ? pageJson("one:chatter", null) : "FilePreview".equals(entityType) ? pageJson("forceContent:filePreview", "ContentDocument") : "comment".equals(entityType) ? pageJson("forceChatter:feedElementFullView", null) : "FileList".equals(entityType) ? pageJson("forceContent:fileList", entityType) : "Logout".equals(entityType) ? pageJson("one:chatter", null) : LightningEventLogger.defaultPageJson();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                result = pageJson("sfa:sfdcEventList", entityType);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
     * A null entityType leaves the key out, since org.json's put removes a key on null, so
     * pageJson("one:chatter", null) gives {"context":"one:chatter"}; a JSONException is logged and
     * yields null.
     */
    public static JSONObject pageJson(String context, String entityType) {
        try {
            JSONObject json = new JSONObject();
            json.put("context", context);
            json.put("entityType", entityType);
            return json;
        } catch (JSONException e) {
            LOGGER.logp(Level.WARNING, LightningEventLogger.TAG, "pageObjectFor", "Unable to generate a PAGE JSONObject", e);
        }
        return null;
    }
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means the cast to T is not checked at run time, so the original
        // throwable is thrown as it is; the method never returns, and its return type only lets
        // callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
    /**
     * Tags a tap on the search tabs' MORE entry, from the scope that was shown.
     */
    public final void tagSearchMoreTabClick(AnalyticsTracker tracker, String fromScope, JSONObject context) {
        // The fromScope key is written into the caller's own object, so that object is changed; if
        // the put fails the event is still sent without the key.
        try {
            context.put("fromScope", fromScope);
        } catch (JSONException e) {
            LOGGER.logp(Level.WARNING, LightningEventLogger.TAG, "tagSearchMoreTabClick", "Unable to package event", e);
        }
        SearchEventTagger.sendTagEvent(tracker, "click", "search-more-tab", "search-scope-tabs", context, null, JsonAttributes.tabBarJson());
    }

    /**
     * Tags a switch to another search tab (the scopes and positions are in the payload).
     */
    public final void tagSearchMRURecordClick(AnalyticsTracker tracker, JSONObject payload) {
        // The payload is passed to the tagger unchanged, with no keys added.
        SearchEventTagger.sendTagEvent(tracker, "click", "search-scope-tab", "search-scope-tabs", payload, null, JsonAttributes.tabBarJson());
    }

    public static final SearchPayloadFactory INSTANCE;
    public static final Logger LOGGER;
    static  {
        INSTANCE = new SearchPayloadFactory();
        LOGGER = LoggerFactory.getLogger(SearchPayloadFactory.class);
    }
}
