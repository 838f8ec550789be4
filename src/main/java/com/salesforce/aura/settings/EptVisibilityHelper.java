/*
 * Returns the query pair eptVisible=1 when the private ept_settings preferences have
 * enable_ept_visibility set, and null when that flag is off or unset or the context is null.
 */
package com.salesforce.aura.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

public class EptVisibilityHelper {

    public static Pair<String, String> getEptVisibleParam(final Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("ept_settings.xml", 0);
            if (preferences.getBoolean("enable_ept_visibility", false)) {
                return new Pair<>("eptVisible","1");
            }
        }
        return null;
    }
}
