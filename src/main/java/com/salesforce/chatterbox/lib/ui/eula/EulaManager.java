/*
 * Persists EULA acceptance as one boolean in a private preferences file, which EulaActivity reads
 * at launch.
 */
package com.salesforce.chatterbox.lib.ui.eula;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Manages EULA prompting.
 */
class EulaManager {

    private final static String KEY_ACCEPT = "accepted";

    private final SharedPreferences prefs;

    EulaManager(Context ctx) {
        prefs = ctx.getSharedPreferences("eula_settings", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as false, so both first run and a reset count as not accepted.
     */
    boolean hasAcceptedEula() {
        return prefs.getBoolean(KEY_ACCEPT, false);
    }

    void accept() {
        prefs.edit().putBoolean(KEY_ACCEPT, true).apply();
    }

    void reset() {
        prefs.edit().clear().apply();
    }
}
