/*
 * Describes a network reply as a status code, headers, a body as text and as a stream, and a
 * success flag. The companion's EMPTY is one shared reply with status -1, no headers, an empty
 * body and isSuccess false.
 */
package com.salesforce.easdk.api.network

import java.io.ByteArrayInputStream
import java.io.InputStream

interface EaNetworkResponse {

    val statusCode: Int
    val headers: Map<String, Any>
    val bodyAsString: String
    val body: InputStream
    val isSuccess: Boolean

    companion object {
        /**
         * -1 lies outside HTTP status codes, so EMPTY cannot be mistaken for a server reply.
         */
        const val EMPTY_STATUS_CODE = -1

        @JvmStatic
        val EMPTY: EaNetworkResponse = object : EaNetworkResponse {
            override val statusCode = EMPTY_STATUS_CODE
            override val headers = emptyMap<String, Any>()
            override val bodyAsString = ""
            // A zero-length stream, built on first access and then reused; reading it gives end of
            // stream at once.
            override val body: InputStream by lazy { ByteArrayInputStream(ByteArray(0)) }
            override val isSuccess = false
        }
    }
}
