/*
 * Stand-in for the platform's mobile SDK class PushService: registers the device's push
 * registration id with the org's server (the stand-in server on this machine) as a
 * "MobilePushServiceDevice" record, or removes it, for one user or all users, on a background
 * thread.
 */
package com.salesforce.androidsdk.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class PushService {

    public enum PushNotificationReRegistrationType {
        ReRegistrationOnAppForeground,
        ReRegistrationOnLogin
    }

    /** Entry points, as the app's code reaches them. */
    public static final class Companion {
        /** Registers (or deregisters) the device for a user, or for all users when null. */
        public static void a(final UserAccount account,
                             final PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction action,
                             PushNotificationReRegistrationType type, String extra) {
            // This stub runs the change on a new plain thread for each call, with no retry, where
            // the SDK enqueues it as WorkManager work through
            // PushNotificationsRegistrationChangeWorker. The type and extra arguments are ignored
            // here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<UserAccount> users = new ArrayList<>();
                    if (account != null) {
                        users.add(account);
                    } else {
                        List<UserAccount> all = SalesforceSDKManager.d().n().getAuthenticatedUsers();
                        if (all != null) {
                            users.addAll(all);
                        }
                    }
                    for (UserAccount user : users) {
                        change(user, action);
                    }
                }
            }, "PushService").start();
        }
    }

    static void change(UserAccount user,
                       PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction action) {
        Context context = SalesforceSDKManager.d().b;
        SharedPreferences userPrefs = PushMessaging.prefs(context, user);
        String registrationId = PushMessaging.prefs(context, null).getString(PushMessaging.KEY_REGISTRATION_ID, null);
        try {
            RestClient client = SalesforceSDKManager.d().f().c(SalesforceSDKManager.d().n().buildAccount(user));
            String base = "/services/data/" + RestRequest.g + "/sobjects/MobilePushServiceDevice";
            if (action == PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction.Register) {
                if (registrationId == null) {
                    return;
                }
                JSONObject fields = new JSONObject();
                fields.put("ConnectionToken", registrationId);
                fields.put("ServiceType", "androidGcm");
                RestResponse response = client.sendSync(new RestRequest(RestRequest.RestMethod.POST, base,
                        RequestBody.create(fields.toString(), RestRequest.MEDIA_TYPE_JSON)));
                if (response.isSuccess()) {
                    userPrefs.edit().putString(PushMessaging.KEY_DEVICE_ID, response.c().getString("id")).apply();
                }
                response.f();
            } else {
                String deviceId = userPrefs.getString(PushMessaging.KEY_DEVICE_ID, null);
                if (deviceId != null) {
                    client.sendSync(new RestRequest(RestRequest.RestMethod.DELETE, base + "/" + deviceId)).f();
                    userPrefs.edit().remove(PushMessaging.KEY_DEVICE_ID).apply();
                }
            }
        } catch (Exception e) {
            // registration is tried again on the next start
        }
    }
}
