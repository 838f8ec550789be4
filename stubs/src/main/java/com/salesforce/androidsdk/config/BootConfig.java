/*
 * Stand-in for the platform's mobile SDK class BootConfig: the app's start settings, read from the
 * app's string resources (e.g. "androidPushNotificationClientId").
 */
package com.salesforce.androidsdk.config;

import android.content.Context;

public class BootConfig {

    private static BootConfig instance;

    private final String pushNotificationClientId;
    /** The push notification client id (the push sender id), under the name the push service reads. */
    public final String j;

    private BootConfig(Context context) {
        pushNotificationClientId = string(context, "androidPushNotificationClientId");
        j = pushNotificationClientId;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static synchronized BootConfig getBootConfig(Context context) {
        if (instance == null) {
            instance = new BootConfig(context);
        }
        return instance;
    }

    /** The called form of getBootConfig. */
    public static BootConfig b(Context context) {
        return getBootConfig(context);
    }

    public String getPushNotificationClientId() {
        return pushNotificationClientId;
    }
}
