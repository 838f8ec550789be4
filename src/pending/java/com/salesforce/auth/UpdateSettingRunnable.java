package com.salesforce.auth;

import org.json.JSONObject;

import analytics2.Instrumentation2;

public final class UpdateSettingRunnable implements Runnable {
    public final JSONObject settings;

    public UpdateSettingRunnable(JSONObject jSONObject) {
        this.settings = jSONObject;
    }

    @Override
    public final void run() {
        Instrumentation2.getInstance().updateSetting(this.settings);
    }
}
