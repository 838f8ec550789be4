/*
 * Passes a settings JSON object to the Instrumentation singleton when run, so a caller can post
 * the update to a chosen thread such as the main looper.
 */
package com.salesforce.auth;

import org.json.JSONObject;

import analytics2.Instrumentation;

public final class UpdateSettingRunnable implements Runnable {
    public final JSONObject settings;

    public UpdateSettingRunnable(JSONObject jSONObject) {
        this.settings = jSONObject;
    }

    @Override
    public final void run() {
        Instrumentation.getInstance().updateSetting(this.settings);
    }
}
