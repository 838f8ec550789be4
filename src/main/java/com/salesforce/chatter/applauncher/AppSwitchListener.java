/*
 * Callback with one method for each outcome of an app switch.
 */
package com.salesforce.chatter.applauncher;

public interface AppSwitchListener {
    void onSuccess();
    void onFailure();
}
