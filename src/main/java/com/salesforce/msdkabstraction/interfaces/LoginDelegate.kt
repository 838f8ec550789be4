package com.salesforce.msdkabstraction.interfaces

import android.os.Bundle
import android.webkit.WebView
import app.auth.webview.AuthWebviewHelper
import app.rest.MsdkLoginOptions

/**
 * Supplies the helper that runs OAuth login inside a WebView.
 */
interface LoginDelegate {

    /**
     * Returns an instance of the [AuthWebviewHelper] for the given login options and web view.
     *
     * @param loginOptions Activity's LoginOptions
     * @param webView  WebView
     * @param savedInstanceState Bundle containing info
     *
     */
    fun getOAuthWebviewHelper(loginOptions: MsdkLoginOptions?, webView: WebView?, savedInstanceState: Bundle?) : AuthWebviewHelper
}
