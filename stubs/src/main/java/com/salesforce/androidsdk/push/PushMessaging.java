/*
 * Stand-in for the platform's mobile SDK class PushMessaging: keeps the device's push registration
 * id and, per user, whether the org's server knows the device (app preferences), and asks
 * PushService to register. The registration service gets its token from the app's default Firebase
 * app, set up from the app's resources. The short member names are the ones the app's code calls.
 */
package com.salesforce.androidsdk.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.salesforce.androidsdk.accounts.UserAccount;

public class PushMessaging {

    static final String PREFS = "sf_push_notification_prefs";
    static final String KEY_REGISTRATION_ID = "c2dm_registration_id";
    static final String KEY_DEVICE_ID = "deviceId";

    /** Whether push is set up for this app (a registration id was received). */
    public static boolean b;

    static SharedPreferences prefs(Context context, UserAccount account) {
        return context.getSharedPreferences(PREFS + (account == null ? "" : account.e()), Context.MODE_PRIVATE);
    }

    /** The device's registration id, or null before one was received. */
    public static String getRegistrationId(Context context) {
        return prefs(context, null).getString(KEY_REGISTRATION_ID, null);
    }

    /** Whether the device has a registration id. */
    public static boolean c(Context context) {
        return prefs(context, null).getString(KEY_REGISTRATION_ID, null) != null;
    }

    /** Whether the org's server does not know this device for the user yet. */
    public static boolean d(Context context, UserAccount account) {
        return prefs(context, account).getString(KEY_DEVICE_ID, null) == null;
    }

    /** Registers with the org's server again (all users when the account is null). */
    public static void e(Context context, UserAccount account, boolean force) {
        PushService.Companion.a(account, PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction.Register,
                PushService.PushNotificationReRegistrationType.ReRegistrationOnAppForeground, null);
    }

    /** Stores the device's registration id. */
    public static void f(Context context, String registrationId, UserAccount account) {
        prefs(context, null).edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        b = registrationId != null;
    }

    /** The name of the Firebase app that push registration takes its token from. */
    public static String b(Context context) {
        return FirebaseApp.DEFAULT_APP_NAME;
    }

    /** Sets up the Firebase app named by b from the app's resources, when it is not set up yet. */
    public static void d(Context context) {
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            if (app.getName().equals(b(context))) {
                return;
            }
        }
        FirebaseApp.initializeApp(context);
    }

    /** The called form of f: stores the device's registration id. */
    public static void j(Context context, String registrationId, UserAccount account) {
        f(context, registrationId, account);
    }

    /**
     * Registers the device with the org's server for the user (all users when null) unless the
     * server knows it already for that user.
     */
    public static void g(Context context, UserAccount account) {
        if (account == null || d(context, account)) {
            PushService.Companion.a(account, PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction.Register,
                    PushService.PushNotificationReRegistrationType.ReRegistrationOnAppForeground, null);
        }
    }
}
