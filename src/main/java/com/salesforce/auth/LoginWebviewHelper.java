/*
 * AuthWebviewHelper subclass that supplies LoginWebChromeClient and LoginWebViewClient, each given
 * this helper. The constructor leaves activity unset, so the caller must assign it, as
 * LoginDelegateImpl does, before either client's callbacks read it.
 */
package com.salesforce.auth;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.salesforce.androidsdk.ui.OAuthWebviewHelper;

import app.rest.MsdkLoginOptions;
import app.auth.webview.AuthWebviewHelper;

public final class LoginWebviewHelper extends AuthWebviewHelper {
    public ChatterLoginActivity activity;

    public LoginWebviewHelper(Activity activity, OAuthWebviewHelper.OAuthWebviewHelperEvents callback, MsdkLoginOptions loginOptions, WebView webView, Bundle options) {
        super(activity, callback, loginOptions, webView, options);
    }

    @Override
    public final WebChromeClient createWebChromeClient() {
        return new LoginWebChromeClient(this);
    }

    @Override
    public final OAuthWebviewHelper.AuthWebViewClient createWebViewClient() {
        return new LoginWebViewClient(this);
    }
}
