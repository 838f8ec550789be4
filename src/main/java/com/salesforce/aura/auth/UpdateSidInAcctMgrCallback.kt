package com.salesforce.aura.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.salesforce.androidsdk.app.SalesforceSDKManager
import java.util.logging.Level
import java.util.logging.Logger
import app.logging.LoggerFactory
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaWebView
import org.json.JSONObject

class UpdateSidInAcctMgrCallback(
    val context: Context,
    val account: Account,
    webView: CordovaWebView?
) : CallbackContext(tag, webView) {

    companion object {
        val tag = "UpdateSidInAcctMgrCallback"
        var logger: Logger = LoggerFactory.getLogger(UpdateSidInAcctMgrCallback::class.java)
    }

    /**
     * Runs only when the credentials carry a lightning_sid; otherwise the account data is left
     * unchanged.
     */
    override fun success(jsonCredentials: JSONObject?) {
        jsonCredentials?.takeIf { it.has("lightning_sid") }?.run {
            logger.logp(Level.INFO, "UpdateSidInAcctMgrCallback", "success", "Updating lightning sid")
            val manager = AccountManager.get(context)
            // The sid and the CSRF token are both encrypted with the same SalesforceSDKManager key
            // before they are stored in the account's user data.
            val encryptedSid = SalesforceSDKManager.b(getString("lightning_sid"), SalesforceSDKManager.c())
            manager.setUserData(account, "lightning_sid", encryptedSid)
            // getString throws if csrfToken is absent, which would leave the new sid stored
            // without a matching token.
            val encryptedCsrfToken = SalesforceSDKManager.b(getString("csrfToken"), SalesforceSDKManager.c())
            manager.setUserData(account, "csrfToken", encryptedCsrfToken)
        }
    }
}
