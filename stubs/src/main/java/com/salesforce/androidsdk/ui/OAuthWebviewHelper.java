/*
 * Stand-in for the platform's mobile SDK class OAuthWebviewHelper: runs sign-in in a WebView:
 * loads the login server's authorization page and, when the server redirects to the callback URL
 * with tokens (or the app hands tokens in), reads the user's identity, stores the user as a device
 * account and reports the result to the login screen. The org's login server is the stand-in
 * server on this machine; the stand-in sign-in entry point (standin.SignInStandIn) sets up a user
 * without this screen.
 */
package com.salesforce.androidsdk.ui;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.rest.ClientManager;

import java.util.HashMap;
import java.util.Map;

public class OAuthWebviewHelper {

    /** What the login screen hears of sign-in. */
    public interface OAuthWebviewHelperEvents {
        void loadingLoginPage(String loginUrl);

        void onAccountAuthenticatorResult(Bundle authResult);

        void finish();
    }

    /** Watches the WebView for the redirect to the callback URL. */
    public class AuthWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String callback = loginOptions.callbackUrl;
            if (callback == null || !url.startsWith(callback)) {
                return false;
            }
            Uri uri = Uri.parse(url.replace('#', '?'));
            Map<String, String> values = new HashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                values.put(name, uri.getQueryParameter(name));
            }
            if (values.containsKey("error")) {
                m(values.get("error"), values.get("error_description"), null);
            } else {
                OAuth2.TokenEndpointResponse tokens = new OAuth2.TokenEndpointResponse((okhttp3.Response) null);
                tokens.a = values.get("access_token");
                tokens.b = values.get("refresh_token");
                tokens.c = values.get("instance_url");
                tokens.e = values.get("id");
                tokens.d = tokens.e;
                tokens.h = values.get("sfdc_community_id");
                tokens.i = values.get("sfdc_community_url");
                String[] parts = tokens.e == null ? new String[0] : tokens.e.split("/");
                if (parts.length >= 2) {
                    tokens.f = parts[parts.length - 2];
                    tokens.g = parts[parts.length - 1];
                }
                l(tokens, false);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onPageLoaded();
        }
    }

    /** The login screen's activity. */
    public final Activity h;
    /** The same, as a context. */
    public final Context context;
    /** The WebView. */
    public final WebView f;
    public final ClientManager.LoginOptions loginOptions;
    private final OAuthWebviewHelperEvents callback;

    public OAuthWebviewHelper(OAuthWebviewHelperEvents callback, ClientManager.LoginOptions options,
                              WebView webView, Bundle savedInstanceState) {
        this(callback instanceof Activity ? (Activity) callback : (Activity) webView.getContext(),
                callback, options, webView, savedInstanceState);
    }

    public OAuthWebviewHelper(Activity activity, OAuthWebviewHelperEvents callback,
                              ClientManager.LoginOptions options, WebView webView, Bundle savedInstanceState) {
        this.h = activity;
        this.context = activity;
        this.callback = callback;
        this.loginOptions = options;
        this.f = webView;
        if (webView != null) {
            webView.setWebViewClient(createWebViewClient());
            webView.setWebChromeClient(createWebChromeClient());
        }
    }

    public Context getContext() {
        return context;
    }

    /** The client id sign-in asks for. */
    protected String getOAuthClientId() {
        return loginOptions.clientId;
    }

    /** The name of the device account of a user. */
    protected String buildAccountName(String username, String loginServer) {
        return username + " (" + loginServer + ")";
    }

    public WebChromeClient createWebChromeClient() {
        return new WebChromeClient();
    }

    public AuthWebViewClient createWebViewClient() {
        return new AuthWebViewClient();
    }

    /** The URL to load for a host. */
    public String transformUrl(String formattedHost, String frontdoorEndPoint) {
        return formattedHost + frontdoorEndPoint;
    }

    /** The label of the login host. */
    public String getHostLabel() {
        return Uri.parse(loginOptions.loginUrl).getHost();
    }

    /** Loads the authorization page of the login server. */
    public void loadLoginPage() {
        String loginUrl = loginOptions.loginUrl.replaceAll("/$", "");
        String url = transformUrl(loginUrl, "/services/oauth2/authorize") + "?display=touch&response_type=token"
                + "&client_id=" + Uri.encode(getOAuthClientId())
                + "&redirect_uri=" + Uri.encode(loginOptions.callbackUrl);
        callback.loadingLoginPage(loginUrl);
        if (f != null) {
            f.loadUrl(url);
        }
    }

    /** Called when a page of the login flow has finished loading; the login helpers add to it. */
    public void onPageLoaded() {
    }

    /** Loads the login page again (the login screen calls it after clearing cookies). */
    public void reload() {
        loadLoginPage();
    }

    /** Reports a failed sign-in. */
    public void m(String title, String message, Throwable error) {
        Toast.makeText(context, title + (message == null ? "" : " : " + message), Toast.LENGTH_LONG).show();
        loadLoginPage();
    }

    /** The user that sign-in has read, which addAccount stores. */
    protected UserAccount account;

    /** Stores the signed-in user as the device account and the current user. */
    protected void addAccount() {
        UserAccountManager accounts = SalesforceSDKManager.d().n();
        accounts.createAccount(account);
        accounts.storeCurrentUserInfo(account.g, account.f);
    }

    /** Finishes sign-in with tokens: the user is read and stored, and the screen told. */
    public void l(final OAuth2.TokenEndpointResponse tokens, boolean fromCallback) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... nothing) {
                try {
                    HttpAccess.d(context);
                    OAuth2.IdServiceResponse id = OAuth2.b(HttpAccess.c, tokens.e, tokens.a);
                    String loginServer = loginOptions.loginUrl;
                    UserAccount user = new UserAccount(tokens.a, tokens.b, loginServer, tokens.e,
                            tokens.c, tokens.f, tokens.g, id.a, buildAccountName(id.a, loginServer),
                            tokens.h, tokens.i, id.c, id.d, id.e, id.b, id.f, id.g, null, null,
                            null, null, null, null, null, null);
                    account = user;
                    addAccount();
                    return user;
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof Exception) {
                    m("Sign-in failed", ((Exception) result).getMessage(), (Exception) result);
                    return;
                }
                UserAccount user = (UserAccount) result;
                Bundle bundle = new Bundle();
                bundle.putString(AccountManager.KEY_ACCOUNT_NAME, user.i);
                bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, SalesforceSDKManager.d().getAccountType());
                callback.onAccountAuthenticatorResult(bundle);
                callback.finish();
            }
        }.execute();
    }
}
