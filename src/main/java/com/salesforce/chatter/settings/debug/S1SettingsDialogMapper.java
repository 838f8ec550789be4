package com.salesforce.chatter.settings.debug;

import org.json.JSONObject;

import dialog.AlertDialogBuilder;
import io.reactivex.functions.Function;

/**
 * Shows the fetched S1 settings in the debug dialog (on the main thread, where the fetch is
 * observed); a failed fetch shows its error in the same dialog (DebugPreferenceListener kind 3).
 */
public final class S1SettingsDialogMapper implements Function<JSONObject, JSONObject> {
    public final DebugSettingsPresenter presenter;
    public final AlertDialogBuilder builder;

    public S1SettingsDialogMapper(DebugSettingsPresenter presenter, AlertDialogBuilder builder) {
        this.presenter = presenter;
        this.builder = builder;
    }

    @Override
    public JSONObject apply(JSONObject settings) throws Exception {
        builder.setMessage(settings.toString(2));
        builder.show();
        return settings;
    }
}
