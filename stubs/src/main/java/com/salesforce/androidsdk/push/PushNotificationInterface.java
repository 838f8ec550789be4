/*
 * Stand-in for the platform's mobile SDK interface PushNotificationInterface: the app's receiver
 * of push messages, and the messaging client it registers with.
 */
package com.salesforce.androidsdk.push;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

public interface PushNotificationInterface {
    void onPushMessageReceived(Map<String, String> message);

    FirebaseMessaging supplyFirebaseMessaging();
}
