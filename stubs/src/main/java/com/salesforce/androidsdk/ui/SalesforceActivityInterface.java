/*
 * Stand-in for the platform's mobile SDK interface SalesforceActivityInterface: what an activity
 * run through SalesforceActivityDelegate hears.
 */
package com.salesforce.androidsdk.ui;

import com.salesforce.androidsdk.rest.RestClient;

public interface SalesforceActivityInterface {
    void onResume(RestClient client);

    void onLogoutComplete();

    void onUserSwitched();
}
