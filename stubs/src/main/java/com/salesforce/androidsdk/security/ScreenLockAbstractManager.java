/*
 * Stand-in for the platform's mobile SDK class ScreenLockAbstractManager: holds the current
 * screen lock manager for the app's injected users.
 */
package com.salesforce.androidsdk.security;

public class ScreenLockAbstractManager {

    /** The screen lock manager. */
    public ScreenLockManager a;

    public ScreenLockAbstractManager(ScreenLockManager manager) {
        a = manager;
    }
}
