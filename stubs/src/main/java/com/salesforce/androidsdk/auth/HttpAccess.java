/*
 * Stand-in for the platform's mobile SDK class HttpAccess: the shared OkHttp client of the SDK
 * and the device's network state.
 */
package com.salesforce.androidsdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpAccess {

    public static class NoNetworkException extends IOException {
        public NoNetworkException(String message) {
            super(message);
        }
    }

    /** The shared instance, set by {@link #d(Context)}. */
    public static HttpAccess c;
    /** The same shared instance, under its older name. */
    public static HttpAccess DEFAULT;

    private final Context context;
    private final OkHttpClient client;

    public HttpAccess(Context context) {
        this.context = context;
        this.client = a().build();
    }

    /** Creates the shared instance. */
    public static synchronized void d(Context context) {
        if (c == null) {
            c = new HttpAccess(context == null ? null : context.getApplicationContext());
            DEFAULT = c;
        }
    }

    /** A builder for clients made like the SDK's. */
    public static OkHttpClient.Builder a() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Whether the device has a network connection. */
    public boolean c() {
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Sends a request, failing at once when there is no network. */
    public Response b(Request request) throws IOException {
        if (!c()) {
            throw new NoNetworkException("No network");
        }
        return client.newCall(request).execute();
    }
}
