/*
 * Rule that hides the bridge view while a component or event loads, unless the message shows no
 * spinner is needed. call() asks isEventNeedingSpinner, which starts from true and lowers it to
 * false only for a few event shapes. This rule never sets visibility back to true;
 * ComponentOrEventLoadedRule does that.
 */
package com.salesforce.aura.rules;

import app.logging.LoggerFactory;

import android.app.Activity;
import android.text.TextUtils;

import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentOrEventLoadingRule extends AuraCallable {

    public static final Logger logger = LoggerFactory.getLogger(ComponentOrEventLoadingRule.class);
    public static final String TAG = "ComponentOrEventLoadingRule";
    public final BridgeVisibilityManager visibilityManager;

    public ComponentOrEventLoadingRule(CordovaController controller, Activity activity, AuraResult result, BridgeVisibilityManager visibilityManager) {
        super(controller, activity, result);
        this.visibilityManager = visibilityManager;
    }

    @Override
    public Void call() {
        final boolean show = isEventNeedingSpinner();
        if (show) {
            // Hide the webview
            visibilityManager.setVisible(false);
        }
        return null;
    }

    boolean isEventNeedingSpinner(){
        // Assume we do want to show the spinner
        boolean show = true;
        String eventName;
        String eventParams;

        // When data is null the default true stands, so the view is hidden.
        if (result.isDataValid()) {
            JSONObject data = result.data;
            eventName = data.optString("eventName");
            eventParams = data.optString("eventParams");

            if (TextUtils.isEmpty(eventName)) {
                // Without an eventName, only a handleEventResponse hides the spinner
                show = !"handleEventResponse".equals(result.command);
            } else if (eventName.startsWith("offline:backgroundOperations")) {
                // Any event name starting with offline:backgroundOperations leaves the view as it
                // is.
                show = false;
            } else if ("force:navigateToState".equals(eventName)) {
                // Replacing a page should not re-show the loading screen
                try {
                    // Example: eventParams {"replace":true} gives show false; a missing replace
                    // key reads as false, so show stays true.
                    JSONObject jsonObject = new JSONObject(eventParams);
                    boolean replace = jsonObject.optBoolean("replace");
                    show = !replace;
                } catch (JSONException e) {
                    // On unparseable eventParams the warning is logged and show keeps its default
                    // true.
                    logger.logp(Level.WARNING, TAG, "ComponentOrEventLoadingRule", "Failed to parse replace param");
                }

            }
        }
        return show;
    }
}
