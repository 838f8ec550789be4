/*
 * Adapts the Salesforce SDK auth HttpAccess to the abstraction's HttpAccess interface through one
 * shared INSTANCE, built once in the static initializer.
 */
package app.auth.webview;

import com.salesforce.msdkabstraction.interfaces.HttpAccess;

import okhttp3.OkHttpClient;

public final class SdkHttpAccess implements HttpAccess {
    public final com.salesforce.androidsdk.auth.HttpAccess access;

    public SdkHttpAccess(com.salesforce.androidsdk.auth.HttpAccess access) {
        this.access = access;
    }

    public static final SdkHttpAccess INSTANCE;

    static {
        new HttpAccessInitializer(0);
        com.salesforce.androidsdk.auth.HttpAccess c = com.salesforce.androidsdk.auth.HttpAccess.c;
        // INSTANCE stays null when that static field is null at class load, so callers must
        // null-check it.
        INSTANCE = c != null ? new SdkHttpAccess(c) : null;
    }

    @Override
    public final OkHttpClient.Builder getOkHttpClientBuilder() {
        com.salesforce.androidsdk.auth.HttpAccess access = this.access;
        if (access != null) {
            // The builder comes from a static call; the wrapped object only decides whether it is
            // returned or null.
            return com.salesforce.androidsdk.auth.HttpAccess.a();
        }
        return null;
    }
}
