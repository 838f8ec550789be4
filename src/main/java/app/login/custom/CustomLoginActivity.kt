/*
 * Login activity that takes its OAuth web view helper from an injected LoginDelegate rather than
 * building one itself.
 */
package app.login.custom

import android.os.Bundle
import android.webkit.WebView
import app.rest.MsdkLoginOptions
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.androidsdk.ui.OAuthWebviewHelper
import com.salesforce.msdkabstraction.interfaces.LoginDelegate

open class CustomLoginActivity : LoginActivity() {

    lateinit var delegate: LoginDelegate

    /**
     * delegate must be set before this runs, or lateinit access throws; d is copied into a String
     * array, and null stays null.
     */
    override fun h(callback: LoginActivity, loginOptions: ClientManager.LoginOptions, webView: WebView, bundle: Bundle?): OAuthWebviewHelper? {
        return delegate.getOAuthWebviewHelper(
            MsdkLoginOptions(
                loginOptions.a,
                loginOptions.c,
                loginOptions.b,
                loginOptions.d?.asList()?.map { it as String }?.toTypedArray()
            ),
            webView,
            bundle)
    }
}
