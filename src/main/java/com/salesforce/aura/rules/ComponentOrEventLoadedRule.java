/*
 * Rule run when a component or event has loaded: it marks the bridge visible through
 * BridgeVisibilityManager and posts EventShowSpinner(false) on the bridge component's event bus,
 * reversing what ComponentOrEventLoadingRule does.
 */
package com.salesforce.aura.rules;

import app.flags2.FlagHolder;

import android.app.Activity;

import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.EventShowSpinner;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.AuraResult;

public class ComponentOrEventLoadedRule extends AuraCallable {

    public final BridgeVisibilityManager visibilityManager;

    public ComponentOrEventLoadedRule(CordovaController controller, Activity activity, AuraResult result, BridgeVisibilityManager visibilityManager) {
        super(controller, activity, result);
        this.visibilityManager = visibilityManager;
    }

    @Override
    public Void call() {

        // A hostComponentResponse whose componentName is missing or empty returns early, leaving
        // visibility and spinner unchanged, since optString yields an empty string for a missing
        // key.
        if ("hostComponentResponse".equals(result.command) &&
                result.isDataValid() && result.data.optString("componentName").isEmpty()) {
            // don't toggle if we get passed an empty comp name
            return null;
        }

        // For componentName one:alohaPage a FlagHolder(false) is posted before the visibility
        // change; data is null-checked here because the test above only covers
        // hostComponentResponse.
        if (result.data != null && result.data.optString("componentName").equals("one:alohaPage")) {
            BridgeRegistrar.component().eventBus().post(new FlagHolder(false));
        }

        visibilityManager.setVisible(true);
        // also tell the native side to turn off the spinner
        BridgeRegistrar.component().eventBus().post(new EventShowSpinner(false));
        return null;
    }
}
