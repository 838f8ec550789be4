/*
 * Declares an abstract subclass of the SDK's OAuth webview helper that accepts the app's own
 * MsdkLoginOptions and passes every constructor argument unchanged to the parent.
 */
package app.auth.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import app.rest.MsdkLoginOptions
import com.salesforce.androidsdk.ui.OAuthWebviewHelper

abstract class AuthWebviewHelper(
    activity: Activity,
    callback: OAuthWebviewHelper.OAuthWebviewHelperEvents,
    options: MsdkLoginOptions,
    webview: WebView,
    savedInstanceState: Bundle?) : OAuthWebviewHelper(activity, callback,
    options, webview, savedInstanceState)
