/*
 * Adapts an SDK RestClient supplied through updateRestClient, reporting it as initialized once one
 * is set and raising hasUpdated so callers know to rebuild.
 */
package app.rx

import com.salesforce.msdkabstraction.interfaces.ClientInfo
import com.salesforce.nitro.interfaces.RestClient
import okhttp3.OkHttpClient

open class RestClientWrapper : RestClient {
    private lateinit var client: com.salesforce.msdkabstraction.interfaces.RestClient
    /**
     * Writes are ignored, and the value only follows whether client was set.
     */
    override var isInitialized: Boolean
        get() = ::client.isInitialized
        set(isInitialized) {}

    override var hasUpdated = false

    override fun updateRestClient(restClient: com.salesforce.msdkabstraction.interfaces.RestClient) {
        this.hasUpdated = true
        client = restClient
    }

    override val authToken: String
        get() = client.getAuthToken()!!
    override val clientInfo: ClientInfo
        get() = client.getClientInfo()!!
    /**
     * Builds a new OkHttpClient on every read.
     */
    override val okHttpClient: OkHttpClient?
        get() = client.getOkHttpClientBuilder()?.build()
}
