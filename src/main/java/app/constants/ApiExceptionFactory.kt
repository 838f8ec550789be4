/*
 * Parses the response body into an Error and wraps its message and code in an ApiException,
 * returning null when both are empty or parsing throws.
 */
package app.constants

import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.network.Error

internal object ApiExceptionFactory {

    fun fromResponse(response: EaNetworkResponse): ApiException? {
        return kotlin.runCatching {
            val error = Error(response.bodyAsString)
            val hasMessage = error.message.isNotEmpty() || error.errorCode.isNotEmpty()

            when {
                hasMessage -> ApiException(error.message, error.errorCode)
                else -> null
            }
        }.getOrNull()
    }
}
