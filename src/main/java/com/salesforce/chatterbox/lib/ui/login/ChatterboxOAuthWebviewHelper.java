/*
 * Sets up the login web view for this app by adjusting the base helper in three places. The
 * account is named by the username alone. The OAuth client id is chosen from the host of the
 * configured login URL. Before an account is added, the item service is stopped and app data is
 * cleaned up.
 */
package com.salesforce.chatterbox.lib.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.salesforce.androidsdk.ui.OAuthWebviewHelper;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;

import app.auth.webview.AuthWebviewHelper;
import app.rest.MsdkLoginOptions;

/**
 * ChatterBox class to launch the login process
 */
public class ChatterboxOAuthWebviewHelper extends AuthWebviewHelper {
    public ChatterboxOAuthWebviewHelper(Activity activity, OAuthWebviewHelper.OAuthWebviewHelperEvents callbacks, MsdkLoginOptions loginOptions, WebView webView, Bundle savedInstanceState) {
       super(activity, callbacks, loginOptions, webView, savedInstanceState);
    }

    @Override
    protected String buildAccountName(String username, String loginServer) {
        // The login server is ignored, so the same username on two servers produces the same
        // account name.
        return username;
    }

    @Override
    protected String getOAuthClientId() {
        final Uri loginUrl = Uri.parse(this.loginOptions.loginUrl);

        // pick the client id matching the login host
        Context c = getContext();
        final String host = loginUrl.getHost();
        // Host matching ignores case. A URL without a host gives a null host, which matches
        // neither check and falls through to the production id.
        if ("internal.example".equalsIgnoreCase(host)) {
            return c.getString(R.string.cb__oauth_client_id_gus);
        }

        if ("staging.example".equalsIgnoreCase(host)) {
            return c.getString(R.string.cb__oauth_client_id_blitz03);
        }

        return c.getString(R.string.cb__oauth_client_id_prod);
    }

    /**
     * Stops the item service and cleans up app data before adding the account.
     */
    @Override
    protected void addAccount() {
        final Context context = getContext();
        final Intent itemServiceIntent = ItemServiceRequests.getServiceIntent(context);
        // The item service is stopped before the cleanup, so it is not running while app data is
        // removed.
        context.stopService(itemServiceIntent);
        ChatterBoxApp.from(context).cleanUp();
        // The base class adds the account only after the stop and cleanup have run.
        super.addAccount();
    }
}
