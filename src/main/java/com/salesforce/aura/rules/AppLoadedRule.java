/*
 * Rule that tells the CordovaController the app has loaded through onAppLoaded and returns null,
 * reading neither the result's command nor its data.
 */
package com.salesforce.aura.rules;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

public class AppLoadedRule extends AuraCallable {

    public AppLoadedRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() {
        controller.onAppLoaded();
        return null;
    }
}
