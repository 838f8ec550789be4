/*
 * Rule that forwards the result's data to the page as an offline:primingResults event by loading a
 * javascript: URL through the controller.
 */
package com.salesforce.aura.rules;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import org.json.JSONObject;

public class SendPrimingResults extends AuraCallable {

    public JSONObject primingResults = null;

    public SendPrimingResults(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
        // Data is captured at construction, so result must be non-null here.
        primingResults = result.data;
    }

    @Override
    public Void call() {
        if (primingResults != null) {
            // The payload is the JSONObject's string form; null data sends nothing.
            String js = String.format("javascript:window.native.fireEvent(\"offline:primingResults\", %s);", primingResults);
            this.controller.loadUrl(js);
        }
        return null;
    }


}
