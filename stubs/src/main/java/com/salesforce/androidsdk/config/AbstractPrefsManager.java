/*
 * Stand-in for the platform's mobile SDK class AbstractPrefsManager: settings kept per user in the
 * app's preferences.
 */
package com.salesforce.androidsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public abstract class AbstractPrefsManager {

    protected abstract String getPrefsFile();

    /** The preferences of a user (of no user when null). */
    public SharedPreferences c(UserAccount account) {
        String name = getPrefsFile() + (account == null ? "" : account.e());
        return SalesforceSDKManager.d().b.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** One setting of a user. */
    public String b(UserAccount account, String key) {
        return c(account).getString(key, null);
    }

    /** Stores all values of a JSON object as a user's settings. */
    public void f(JSONObject json, UserAccount account) {
        SharedPreferences.Editor editor = c(account).edit();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            editor.putString(key, json.optString(key));
        }
        editor.apply();
    }

    public String getPref(String key, UserAccount account) {
        return b(account, key);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getPrefs(UserAccount account) {
        return (Map<String, String>) c(account).getAll();
    }

    public void setPrefs(JSONObject json, UserAccount account) {
        f(json, account);
    }

    public void reset(UserAccount account) {
        c(account).edit().clear().apply();
    }
}
