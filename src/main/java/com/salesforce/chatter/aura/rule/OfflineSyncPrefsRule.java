/*
 * Copies two priming limits sent by aura into a SharedPreferences file chosen with the current
 * user account, storing maxNumberOfEntitiesToPrime as maxEntitiesToPrime and
 * maxNumberOfRecordsToPrime as maxNumberOfRecordsToSync. With no data nothing is written. A
 * missing or non-integer field makes getInt throw JSONException out of call before anything is
 * written.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.content.SharedPreferences;

import app.component.AppComponentHolder;
import app.log.PreferenceHelper;
import app.userauth.UserAccountData;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineSyncPrefsRule extends AuraCallable {

    public OfflineSyncPrefsRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() throws JSONException {
        final JSONObject syncPrefs = result.data;
        if (syncPrefs != null) {
            final UserAccountData user = AppComponentHolder.component().userProvider().getCurrentUserAccount();
            // The current user account is passed in to select which preference file receives the
            // limits.
            final SharedPreferences preferences = PreferenceHelper.getPreferences(activity, "com.salesforce.aura.offlineSyncPrefs", user);

            final int maxEntities = syncPrefs.getInt("maxNumberOfEntitiesToPrime");
            final int maxRecords = syncPrefs.getInt("maxNumberOfRecordsToPrime");

            // apply writes asynchronously, so call returns before the values reach disk.
            preferences.edit()
                       .putInt("maxEntitiesToPrime", maxEntities)
                       .putInt("maxNumberOfRecordsToSync", maxRecords).apply();
        }

        return null;
    }
}
