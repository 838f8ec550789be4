/*
 * Builds small JSON context objects for app launcher logging. One describes the current and
 * previous app along with two feature flags read from the AuraAppHolder component; the other
 * identifies an item by developer name or id. Both builders log any JSONException and return null,
 * so callers must handle a null result.
 */
package app.cache4;

import app.di.AuraAppHolder;
import app.log.AppLogger;

import com.google.common.collect.ImmutableSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLauncherContext {
    /**
     * NONE is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Builds a set of sObject type names; the result is not kept.
        ImmutableSet<String> types = ImmutableSet.of("Task", "Event", "ProcessInstanceWorkitem", "FlowInterview", "Product2");
        ImmutableSet.Builder<String> builder = new ImmutableSet.Builder<>();
        builder.addAll(types);
        builder.add("KnowledgeArticleVersion");
        builder.add("Knowledge__kav");
        builder.build();
    }

    /**
     * Each call creates a fresh object. Both names are stored as given, and the two flags are read
     * from the component again on every call.
     */
    public static JSONObject buildAppContext(String appname, String previousAppName) {
        JSONObject context = new JSONObject();
        try {
            context.put("hasLightningOnMobile", AuraAppHolder.getComponent().feature().isOfflineAllowed());
            context.put("hasCustomTabBarOnMobile", AuraAppHolder.getComponent().feature().isPlatformNavEnabled());
            context.put("appName", appname);
            context.put("previousApp", previousAppName);
            return context;
        } catch (JSONException ex) {
            AppLogger.logErrorWithCause("Could not get current app name.", ex);
            return null;
        }
    }

    public static JSONObject buildErrorContext(String itemDevNameOrId) {
        JSONObject context = new JSONObject();
        try {
            context.put("devNameOrId", itemDevNameOrId);
            return context;
        } catch (JSONException ex) {
            AppLogger.logErrorWithCause("Could not get app launcher error locator context.", ex);
            return null;
        }
    }
}
