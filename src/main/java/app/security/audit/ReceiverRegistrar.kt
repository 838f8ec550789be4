/*
 * Registers a single UserSwitchReceiver2 for four broadcast actions (user switch, token refresh,
 * instance URL update and token revoke) on sdkManager.b, each registration marked not exported to
 * other apps.
 */
package app.security.audit

import androidx.core.content.ContextCompat
import com.salesforce.androidsdk.app.SalesforceSDKManager
import android.content.IntentFilter

/**
 * Registers the receivers for device events to be generated from the user triggered actions
 */
object ReceiverRegistrar {

    fun register() {
        val sdkManager = SalesforceSDKManager.d()
        // The same receiver object is registered four times, once per filter, and each call to
        // register adds a further set.
        val receiver = UserSwitchReceiver2()
        val userFilter = IntentFilter("com.salesforce.USERSWITCHED")
        val authFilter = IntentFilter("access_token_refeshed")
        val urlFilter = IntentFilter("instance_url_updated")
        val authRevokeFilter = IntentFilter("access_token_revoked")

        // A null permission means senders need no permission, and a null handler delivers
        // onReceive on the main thread.
        ContextCompat.registerReceiver(sdkManager.b, receiver, userFilter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(sdkManager.b, receiver, authFilter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(sdkManager.b, receiver, urlFilter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(
            sdkManager.b,
            receiver,
            authRevokeFilter,
            null,
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
}
