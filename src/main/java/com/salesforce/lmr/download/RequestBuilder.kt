package com.salesforce.lmr.download

import com.google.common.io.Files
import com.salesforce.lmr.storage.PinningCookiesMap
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Headers
import okhttp3.Request

internal object RequestBuilder {
    const val SDK_VERSION_HEADER_NAME: String = "SFDC-Lightning-SDK"
    const val ACCEPT: String = "Accept"
    const val CONTENT_TYPE: String = "content-type"

    // Extension function on Headers to get the mime type from the Content-Type header, defaulting to text/html
    fun Headers.toMimeType(): String {
        // Keeps only the part before the first ";", so "text/css; charset=utf-8" gives "text/css".
        return get("Content-Type")?.split(";")?.get(0)?.trim() ?: "text/html"
    }

    /**
     * Builds a request for a downloading files from a https endpoint string
     * @param url https url
     * @param mimeType MIME type / Transfer content type
     * @return A [Request] object
     */
    fun makeRequest(url: String, mimeType: String = MimeTypeConstants.JSON, cookies: PinningCookiesMap?): Request {
        // The same mimeType goes into both Accept and content-type.
        return Request.Builder()
            .addHeader(SDK_VERSION_HEADER_NAME, "254.2.0")
            .addHeader(ACCEPT, mimeType)
            .addHeader(CONTENT_TYPE, mimeType)
            .url(url)
            .apply { cookies?.addCookiesToRequest(this) }
            .build()
    }

    /**
     * The extension check is case-sensitive, so "IMAGE.PNG" gets the fallback type.
     */
    fun getMimeTypeFromUrl(url: String, fallbackType: String = MimeTypeConstants.HTML): String {
        // A string that is not a valid URL is treated as a bare path, so "a/b.css" still resolves
        // to CSS.
        val path = try {
            URL(url).path
        } catch (e: MalformedURLException) {
            url
        }
        // Query and fragment are not part of URL.path, so "x.js?v=1" still gives "js".
        val ext = Files.getFileExtension(path)
        return when (ext) {
            "json" -> MimeTypeConstants.JSON
            "js" -> MimeTypeConstants.JS
            "css" -> MimeTypeConstants.CSS
            "mp4" -> MimeTypeConstants.MP4
            "mov" -> MimeTypeConstants.MOV
            "pdf" -> MimeTypeConstants.PDF
            "png" -> MimeTypeConstants.PNG
            "jpg", "jpeg" -> MimeTypeConstants.JPEG
            else -> fallbackType
        }
    }
}
