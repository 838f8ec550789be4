/*
 * Stand-in for the platform's mobile SDK class SAppScreenLockManager: the app's screen lock
 * manager; works as {@link ScreenLockManager}.
 */
package com.salesforce.androidsdk.security;

public class SAppScreenLockManager extends ScreenLockManager {
}
