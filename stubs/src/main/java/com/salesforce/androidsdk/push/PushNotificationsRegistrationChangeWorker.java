/*
 * Stand-in for the platform's mobile SDK class PushNotificationsRegistrationChangeWorker: the
 * kinds of push registration change.
 */
package com.salesforce.androidsdk.push;

public class PushNotificationsRegistrationChangeWorker {

    public enum PushNotificationsRegistrationAction {
        Register,
        Deregister
    }
}
