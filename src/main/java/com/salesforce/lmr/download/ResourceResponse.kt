package com.salesforce.lmr.download

import android.webkit.WebResourceResponse

import java.io.IOException
import java.io.InputStream

/**
 * Wraps a possibly null stream along with where it came from and its MIME type. The caller must
 * close it, preferably through use.
 */
class ResourceResponse(
    val stream: InputStream?,
    val isFromCache: Boolean,
    val url: String,
    val mimeType: String
) : AutoCloseable {

    companion object {
        const val UTF_8 = "UTF-8"
    }

    fun asString(): String? {
        return StreamUtils.streamToString(stream)
    }

    fun asWebResourceResponse(responseHeaders: Map<String, String>? = null): WebResourceResponse {
        return when {
            // Headers can only be passed through the constructor that also takes a status code, so
            // 200 OK is fixed whenever headers are given.
            responseHeaders != null -> WebResourceResponse(mimeType, UTF_8, 200, "OK", responseHeaders, stream)
            else -> WebResourceResponse(mimeType, UTF_8, stream)
        }
    }

    /**
     * Implements AutoCloseable because the InputStream can be closed without further use. Clients should wrap calls to
     * this class in .use { .. }
     */
    @Throws(IOException::class)
    @SuppressWarnings("squid:S2095")
    override fun close() = stream?.close() ?: Unit
}
