/*
 * WebView client for the Chatter login page, built on the SDK's AuthWebViewClient. It tags the
 * forgot-password page as the analytics launch source, hands PDF links to an external viewer, and
 * checks each request against the auth server's certificate pins. A non-null response from the pin
 * check is given to WebView in place of the network load, and CertPinErrorRunnable is also posted
 * to the main thread.
 */
package com.salesforce.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.ui.OAuthWebviewHelper;
import com.salesforce.util.AppEventTracker;

public final class LoginWebViewClient extends OAuthWebviewHelper.AuthWebViewClient {
    public final LoginWebviewHelper helper;

    public LoginWebViewClient(LoginWebviewHelper helper) {
        // The qualified helper.super() call binds this inner-class client to the given helper as
        // its enclosing OAuthWebviewHelper instance.
        helper.super();
        this.helper = helper;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        if (url != null && url.contains("secur/forgotpassword.jsp")) {
            AppEventTracker.launchSource = "Login - Forgot Password";
        }
        super.onPageFinished(view, url);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any URL containing .pdf anywhere, query string included, is opened with ACTION_VIEW and
        // reported as handled, so the WebView never loads it even when no viewer app exists.
        if (url == null || !url.contains(".pdf")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            this.helper.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can view the PDF; stay on the login page.
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        WebResourceResponse response = SecuritySDKHelper.getInstance().validateAuthServerPins(url);
        if (response != null) {
            // WebView calls shouldInterceptRequest off the main thread, so the activity launch is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new CertPinErrorRunnable(this, view));
        }
        return response;
    }
}
