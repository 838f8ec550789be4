package app.network2

import app.http.NetworkResponse
import com.salesforce.easdk.api.network.EaNetworkResponse
import app.dispatch2.DispatchLambda as ValueInitializer
import java.io.ByteArrayInputStream
import java.io.InputStream

class NetworkResponseAdapter(private val networkResponse: NetworkResponse) : EaNetworkResponse {
    /**
     * Computed on first call and then reused for every later call to getBodyAsString.
     */
    private val bodyAsString: String by lazy { ValueInitializer(this, 22).invoke() as String }


    override fun getBody(): InputStream {
        // A null body yields an empty stream instead of null, so callers can always read from it.
        return networkResponse.body?.let { ByteArrayInputStream(it) } ?: ByteArrayInputStream(ByteArray(
            0
        ))
    }

    override fun getBodyAsString(): String {
        return bodyAsString
    }

    override fun getHeaders(): Map<Any, Any> = networkResponse.headers

    override fun getStatusCode(): Int = networkResponse.statusCode

    override fun isSuccess(): Boolean =
        networkResponse.statusCode in HTTP_OK_STATUS..HTTP_END_STATUS

    companion object {
        private const val HTTP_OK_STATUS = 200
        private const val HTTP_END_STATUS = 300
    }
}
