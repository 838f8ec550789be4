/*
 * Presents a platform NetworkResponse as an EaNetworkResponse. Each read of body returns a fresh
 * stream over the response bytes, or over an empty array when there are none. The text form is
 * computed by ValueInitializer on the first read and then cached.
 */
package app.network2

import app.http.NetworkResponse
import com.salesforce.easdk.api.network.EaNetworkResponse
import app.dispatch2.DispatchLambda as ValueInitializer
import java.io.ByteArrayInputStream
import java.io.InputStream

class NetworkResponseAdapter(private val networkResponse: NetworkResponse) : EaNetworkResponse {
    /**
     * Computed at most once, on the first read of bodyAsString.
     */
    private val bodyText: String by lazy { ValueInitializer(this, 22).invoke() as String }


    override val body: InputStream get() {
        return networkResponse.body?.let { ByteArrayInputStream(it) } ?: ByteArrayInputStream(ByteArray(
            0
        ))
    }

    override val bodyAsString: String get() {
        return bodyText
    }

    override val headers: Map<String, Any> get() = networkResponse.headers

    override val statusCode: Int get() = networkResponse.statusCode

    /**
     * Success covers 200 through 299, because until excludes the upper bound: 299 counts as
     * success and 300 does not.
     */
    override val isSuccess: Boolean get() =
        networkResponse.statusCode in HTTP_OK_STATUS until HTTP_END_STATUS

    companion object {
        private const val HTTP_OK_STATUS = 200
        private const val HTTP_END_STATUS = 300
    }
}
