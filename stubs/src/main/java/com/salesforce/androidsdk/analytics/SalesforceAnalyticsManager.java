/*
 * Stand-in for the platform's mobile SDK class SalesforceAnalyticsManager: the analytics manager
 * of one user: stores the user's events and publishes them to the org's server (the stand-in
 * server on this machine) with the user's RestClient, as records of type "AppAnalyticsEvent".
 * The short member names are the ones the app's code calls.
 */
package com.salesforce.androidsdk.analytics;

import android.content.Context;
import android.os.Build;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent;
import com.salesforce.androidsdk.analytics.security.Encryptor;
import com.salesforce.androidsdk.analytics.store.EventStoreManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SalesforceAnalyticsManager {

    /** What the analytics part knows of the app and device. */
    public static class DeviceAppAttributes {
        public final String a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;
        public final String g;
        public final String h;
        public final String i;

        public DeviceAppAttributes(String appVersion, String appName, String osVersion, String osName,
                                   String nativeAppType, String mobileSdkVersion, String deviceModel,
                                   String deviceId, String clientId) {
            a = appVersion;
            b = appName;
            c = osVersion;
            d = osName;
            e = nativeAppType;
            f = mobileSdkVersion;
            g = deviceModel;
            h = deviceId;
            i = clientId;
        }
    }

    /** The analytics part of one user: its context and device attributes. */
    public static class AnalyticsManager {
        public final Context a;
        /** Device and app attributes. */
        public final DeviceAppAttributes b;

        AnalyticsManager(Context context, DeviceAppAttributes attributes) {
            a = context;
            b = attributes;
        }
    }

    private static final Map<String, SalesforceAnalyticsManager> INSTANCES = new HashMap<>();

    private final UserAccount account;
    /** The analytics part. */
    public final AnalyticsManager a;
    /** The event store. */
    public final EventStoreManager b;

    private SalesforceAnalyticsManager(UserAccount account) {
        this.account = account;
        Context context = SalesforceSDKManager.d().b;
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        DeviceAppAttributes attributes = new DeviceAppAttributes(version,
                String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())),
                Build.VERSION.RELEASE, "android", SalesforceSDKManager.d().isHybrid() ? "Hybrid" : "Native",
                null, Build.MODEL, android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID), context.getPackageName());
        a = new AnalyticsManager(context, attributes);
        b = new EventStoreManager(account == null ? "" : account.c(account.j), context, SalesforceSDKManager.c());
    }

    private static String key(UserAccount account, String communityId) {
        return account == null ? "" : account.e() + "_" + communityId;
    }

    public static synchronized SalesforceAnalyticsManager getInstance(UserAccount account) {
        String key = key(account, account == null ? null : account.j);
        SalesforceAnalyticsManager manager = INSTANCES.get(key);
        if (manager == null) {
            manager = new SalesforceAnalyticsManager(account);
            INSTANCES.put(key, manager);
        }
        return manager;
    }

    /** The manager of a user. */
    public static SalesforceAnalyticsManager b(UserAccount account) {
        return getInstance(account);
    }

    /** Drops a user's manager and its stored events. */
    public static synchronized void g(UserAccount account, String communityId) {
        SalesforceAnalyticsManager manager = INSTANCES.remove(key(account, communityId));
        if (manager != null) {
            manager.b.c.destroy();
            manager.b.e = 0;
        }
    }

    /** Publishes all stored events; each one sent is removed. */
    public void d() {
        for (String key : b.c.getAllKeys()) {
            String text = Encryptor.a(b.c.read(key, null), b.b);
            if (text == null) {
                b.c.delete(key);
                continue;
            }
            try {
                if (send(new InstrumentationEvent(new org.json.JSONObject(text)))) {
                    b.c.delete(key);
                }
            } catch (org.json.JSONException e) {
                b.c.delete(key);
            }
        }
        b.e = b.c.getAllKeys().size();
    }

    /** Publishes one event. */
    public void e(InstrumentationEvent event) {
        if (event != null) {
            send(event);
        }
    }

    /** Publishes one event, under the name the app's plugin logger calls. */
    public void publishEvent(InstrumentationEvent event) {
        e(event);
    }

    private boolean send(InstrumentationEvent event) {
        if (account == null) {
            return false;
        }
        try {
            ClientManager clients = SalesforceSDKManager.d().f();
            RestClient client = clients.c(SalesforceSDKManager.d().n().buildAccount(account));
            RestRequest request = new RestRequest(RestRequest.RestMethod.POST,
                    "/services/data/" + RestRequest.g + "/sobjects/AppAnalyticsEvent",
                    RequestBody.create(event.toJson().toString(), RestRequest.MEDIA_TYPE_JSON));
            RestResponse response = client.sendSync(request);
            boolean ok = response.isSuccess();
            response.f();
            return ok;
        } catch (Exception e) {
            return false;
        }
    }
}
