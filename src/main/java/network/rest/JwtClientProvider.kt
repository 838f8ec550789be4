package network.rest

import app.rest.AsyncRestClient
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager

/**
 * The client that sends the requests that need SFAP authentication. They carry their own JWT in
 * their Authorization header, so it is the SDK's client without the session's login; null while
 * the SDK has no client manager.
 */
object JwtClientProvider {
    fun get(): AsyncRestClient? =
        SelbeDexAbstractSDKManager.instance?.getSalesforceClientManager()?.peekUnauthenticatedRestClient()
}
