/*
 * Builds fresh credentials on each read: the SDK manager's current auth token plus the org and
 * user ids from the platform user context, either null when the context or profile is absent.
 */
package app.ixnolio

import ixnolio.events.AuthCredentials
import com.salesforce.android.agentforceservice.IxnolioAuthCredentialProvider
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class AuthCredentialAdapter(private val platformApi: PlatformAPI) :
    IxnolioAuthCredentialProvider {

    override val authCredentials: AuthCredentials get() {
        return AuthCredentials(
            SalesforceSDKManager.d().n().i().authToken,
            platformApi.userContext?.profile?.orgId,
            platformApi.userContext?.userId
        )
    }
}
