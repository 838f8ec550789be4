package com.salesforce.chatterbox.lib.ui.login

import android.os.Bundle
import android.webkit.WebView
import app.auth.webview.AuthWebviewHelper
import app.rest.MsdkLoginOptions
import com.salesforce.msdkabstraction.interfaces.LoginDelegate

/**
 * The Files app's login delegate: sign-in runs in ChatterboxOAuthWebviewHelper, which reports to
 * the login screen.
 */
class ChatterboxLoginActivityDelegate(private val activity: ChatterboxLoginActivity) : LoginDelegate {
    override fun getOAuthWebviewHelper(loginOptions: MsdkLoginOptions?, webView: WebView?, savedInstanceState: Bundle?): AuthWebviewHelper =
        ChatterboxOAuthWebviewHelper(activity, activity, loginOptions, webView, savedInstanceState)
}
