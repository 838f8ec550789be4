/*
 * Stand-in for the platform's mobile SDK class AdminSettingsManager: the org admin's settings of
 * each user, kept in the app's preferences.
 */
package com.salesforce.androidsdk.config;

public class AdminSettingsManager extends AbstractPrefsManager {

    @Override
    protected String getPrefsFile() {
        return "admin_prefs";
    }
}
