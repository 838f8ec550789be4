package app.ixnolio

import ixnolio.events.AuthCredentials
import com.salesforce.android.agentforceservice.IxnolioAuthCredentialProvider
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class AuthCredentialAdapter(private val platformApi: PlatformAPI) :
    IxnolioAuthCredentialProvider {

    /**
     * Always returns a credentials object; the second and third fields are null when platformApi.h
     * or its members are null.
     */
    override fun getAuthCredentials(): AuthCredentials? {
        return AuthCredentials(
            SalesforceSDKManager.d().n().i().authToken,
            platformApi.h?.b?.a,
            platformApi.h?.a
        )
    }
}
