/*
 * Three splash dialog states; SplashDialogFragment starts its dialog at NotSet.
 */
package com.salesforce.chatter.splash;

public enum SplashState {
    NotSet,
    Set,
    Error;

    SplashState() {}
}
