/*
 * Extends JwtRestNetwork so that its REST client uses a 120-second read timeout and the security
 * SDK's certificate pinner.
 */
package network.rest

import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.msdkabstraction.interfaces.RestClient
import java.util.concurrent.TimeUnit

class CertPinnedRestClient : JwtRestNetwork {
    private val pinnedRestClient: RestClient
    constructor(restClient: RestClient) : super(restClient) {
        pinnedRestClient = restClient
        val client = restClient.getOkHttpClientBuilder()
            ?.readTimeout(120, TimeUnit.SECONDS)
            ?.certificatePinner(SecuritySDKHelper.getInstance().getCertificatePinner())
            ?.build()

        // When no OkHttp builder is available the chain yields null, and the client keeps its
        // existing settings.
        if (client != null) {
            restClient.setOkHttpClient(client)
        }
    }
}
