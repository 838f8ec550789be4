/*
 * Stand-in for the platform's mobile SDK class AuthConfigUtil: reads a login server's sign-in
 * configuration (/.well-known/auth-configuration) with OkHttp.
 */
package com.salesforce.androidsdk.util;

import com.salesforce.androidsdk.auth.HttpAccess;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

public class AuthConfigUtil {

    /** A login server's sign-in configuration. */
    public static class MyDomainAuthConfig {
        public final JSONObject a;

        public MyDomainAuthConfig(JSONObject config) {
            a = config;
        }
    }

    /** The configuration of a login server, or null when it has none. */
    public static MyDomainAuthConfig a(String loginUrl) {
        Request request = new Request.Builder()
                .url(loginUrl.replaceAll("/$", "") + "/.well-known/auth-configuration").get().build();
        try (Response response = (HttpAccess.c != null ? HttpAccess.c.getOkHttpClient() : HttpAccess.a().build())
                .newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new MyDomainAuthConfig(new JSONObject(response.body().string()));
        } catch (Exception e) {
            return null;
        }
    }
}
