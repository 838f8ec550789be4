/*
 * Stand-in for the platform's mobile SDK class LoginActivity: the sign-in screen: a WebView driven
 * by the OAuthWebviewHelper that the app's subclass gives (h(...)); on success it hands the
 * account result back to the device's account manager caller and closes.
 */
package com.salesforce.androidsdk.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.androidsdk.R;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.ClientManager;

public class LoginActivity extends AppCompatActivity implements OAuthWebviewHelper.OAuthWebviewHelperEvents {

    /** The result handed back when the screen closes. */
    protected Bundle authResult;
    protected OAuthWebviewHelper webviewHelper;
    private AccountAuthenticatorResponse authenticatorResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (authenticatorResponse != null) {
            authenticatorResponse.onRequestContinued();
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The app's subclass finds the frame around the page (spinner_frame) once this has run
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.spinner_frame);
        frame.addView(webView);
        setContentView(frame);
        ClientManager.LoginOptions options = SalesforceSDKManager.d().getLoginOptions();
        webviewHelper = h(this, options, webView, savedInstanceState);
        if (savedInstanceState == null) {
            loadLoginPage();
        }
    }

    /** The helper that runs sign-in in the WebView. */
    public OAuthWebviewHelper h(LoginActivity callback, ClientManager.LoginOptions loginOptions,
                                WebView webView, Bundle savedInstanceState) {
        return new OAuthWebviewHelper(this, callback, loginOptions, webView, savedInstanceState);
    }

    /** Reloads the login page. */
    public void i() {
        loadLoginPage();
    }

    protected void loadLoginPage() {
        if (webviewHelper != null) {
            webviewHelper.loadLoginPage();
        }
    }

    protected boolean shouldSkipServerPicker() {
        return true;
    }

    /** Back leaves the app (sign-in can't be skipped) when there is no user yet. */
    protected boolean handleBackKey(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (handleBackKey(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onClearCookiesClick(View v) {
        CookieManager.getInstance().removeAllCookies(null);
        loadLoginPage();
    }

    public void onPickServerClick(View v) {
        loadLoginPage();
    }

    @Override
    public void loadingLoginPage(String loginUrl) {
        setTitle(loginUrl);
    }

    @Override
    public void onAccountAuthenticatorResult(Bundle result) {
        authResult = result;
    }

    @Override
    public void finish() {
        if (authenticatorResponse != null) {
            if (authResult != null) {
                authenticatorResponse.onResult(authResult);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            authenticatorResponse = null;
        }
        super.finish();
    }
}
