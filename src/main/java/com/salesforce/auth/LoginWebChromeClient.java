/*
 * Chrome client for the login WebView that drives the activity's laser progress bar and sends
 * file-upload requests to a chooser started from ChatterLoginActivity. The pending WebView
 * callback is stored in the activity's filePathCallback field for whatever handles the result of
 * request code 0.
 */
package com.salesforce.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.aura.FileChooserHelper;

import app.log.AppLogger;

public final class LoginWebChromeClient extends WebChromeClient {
    public final LoginWebviewHelper helper;

    public LoginWebChromeClient(LoginWebviewHelper helper) {
        this.helper = helper;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar shows while progress is below 100 and hides at exactly 100.
        LaserProgressBar.setLaserVisibility(this.helper.activity, newProgress < 100);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // An earlier pending callback is discarded, without being answered, before the new one is
        // stored.
        if (this.helper.activity.filePathCallback != null) {
            this.helper.activity.filePathCallback = null;
        }
        this.helper.activity.filePathCallback = filePathCallback;
        Intent[] intentArray = {new FileChooserHelper().getFileChooserIntent(this.helper.activity.chatterApp, false)};
        try {
            // Returning true tells WebView that the callback will be answered later through the
            // stored field.
            this.helper.activity.startActivityForResult(intentArray[0], 0);
            return true;
        } catch (ActivityNotFoundException e) {
            // When no app can handle the chooser intent, the stored callback is cleared and false
            // is returned, so WebView treats the chooser as not shown.
            this.helper.activity.filePathCallback = null;
            AppLogger.logExceptionToFile("Failed to upload: " + e.getMessage(), e);
            return false;
        }
    }
}
