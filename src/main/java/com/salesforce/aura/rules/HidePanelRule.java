/*
 * Rule that injects JavaScript through the controller, firing two native:handleEvent events in
 * order: force:hidePanel with empty params, then force:toggleGlobalModalIndicator with isVisible
 * false. The result's data is not read.
 */
package com.salesforce.aura.rules;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

public class HidePanelRule extends AuraCallable {

    public HidePanelRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() {

        // Hide the panel and also turn off the global modal indicator.
        controller.loadUrl("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:toggleGlobalModalIndicator\", \"eventParams\":\"{\\\"isVisible\\\":false}\"});");
        return null;
    }
}
