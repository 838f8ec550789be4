/*
 * Posted to the main looper when LoginWebViewClient's certificate pin check returns a response; it
 * stops the login WebView and opens CertPinErrorActivity for result with request code 20.
 */
package com.salesforce.auth;

import android.content.Intent;
import android.webkit.WebView;

import com.salesforce.android.compliance.security.CertPinErrorActivity;

public final class CertPinErrorRunnable implements Runnable {
    public final LoginWebViewClient client;
    public final WebView webView;

    public CertPinErrorRunnable(LoginWebViewClient loginWebViewClient, WebView webView) {
        this.client = loginWebViewClient;
        this.webView = webView;
    }

    @Override
    public final void run() {
        LoginWebViewClient client = this.client;
        this.webView.stopLoading();
        client.helper.activity.startActivityForResult(new Intent(client.helper.activity, CertPinErrorActivity.class), 20);
    }
}
