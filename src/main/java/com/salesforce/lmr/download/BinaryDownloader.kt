/*
 * Downloads a binary through the host app's request sender, follows up to five redirects, and
 * wraps the body stream with its mime type and an expiry time. Each downloadBinary call builds a
 * DownloadTask whose recursive method sends one request per hop. Each hop starts an
 * instrumentation activity and stops it on success, on redirect or on error. Failures are raised
 * as DownloadException subtypes after the activity records the error, and the expiry comes from
 * the Cache-Control max-age or from the caller's fallback TTL.
 */
package com.salesforce.lmr.download

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.storage.BinaryMetaData
import com.salesforce.lmr.storage.Binary as BinaryResource
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ResourceDownloadProto$ResourceDownload` as ResourceDownload

import okhttp3.Response

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.Date

internal class BinaryDownloader(val hostApp: HostApp, instrumentedSession: InstrumentedSession) {

    companion object {
        val TAG = BinaryDownloader::class.java.simpleName

        const val MAX_REDIRECTS = 5
    }

    /**
     * Instrumentation is obtained once per downloader, named by the class's simple name, and
     * shared by all of its tasks.
     */
    val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(TAG)

    suspend fun downloadBinary(url: String, ttlSeconds: Int, instrumentationContext: InstrumentationContext?): BinaryResource? {
        val downloadTask = DownloadTask(url, ttlSeconds, instrumentationContext)
        return downloadTask.downloadBinary()
    }

    inner class DownloadTask(
        private val startingUrl: String,
        private val ttlSeconds: Int,
        private val instrumentationContext: InstrumentationContext?
    ) {
        /**
         * Built once per task from the starting URL, so the activity on every redirect hop reports
         * the original URL.
         */
        private val o11yUrlMessage: ResourceDownload = ResourceDownload.newBuilder().run {
            setUrl(startingUrl)
            build() as ResourceDownload
        }

        /**
         * The response is not closed here, because its body stream becomes the content of the
         * returned resource; the activity stops only after the metadata is built.
         */
        private fun binaryFromSuccess(response: Response, activity: Activity): BinaryResource {
            val responseBody = response.body
            if (responseBody == null) {
                stopWithError(activity, "Empty response body. Response Code: ${response.code}")
                throw DownloadException.InvalidResponseException("Binary download network response missing body")
            }

            // The mime type comes from the response headers, not from the URL that was used to
            // build the request.
            val mimeType = with(RequestBuilder) { response.headers.toMimeType() }
            val expirationDate = computeExpirationDate(response, ttlSeconds)
            val metaData = BinaryMetaData(mimeType, expirationDate)
            val binaryResource = BinaryResource(responseBody.byteStream(), metaData)

            activity.stop(o11yUrlMessage)

            return binaryResource
        }

        /**
         * Returns epoch milliseconds; OkHttp reports -1 when max-age is absent, so with no max-age
         * and a 300 s TTL the result is now plus 300000 ms.
         */
        private fun computeExpirationDate(response: Response, fallbackTtlSeconds: Int): Long {
            val now = Date()
            val cacheControl = response.cacheControl
            val maxAgeSeconds = cacheControl.maxAgeSeconds
            val effectiveMaxAge = if (maxAgeSeconds == -1) fallbackTtlSeconds else maxAgeSeconds
            return now.time + effectiveMaxAge * 1000L
        }

        private suspend fun downloadBinaryFollowingRedirects(
            url: String,
            redirectsSoFar: Int
        ): BinaryResource? {
            val activity = instrumentation.startActivity("BinaryDownload", instrumentationContext)

            // The first request runs with 0, so hops 0 through 5 proceed, and a sixth redirect,
            // which reaches 6, throws; at most six requests are sent.
            if (redirectsSoFar > MAX_REDIRECTS) {
                val message = "Too many redirects for URL='" +
                        startingUrl +
                        "'. Will not attempt to download binary from '" +
                        url +
                        "'"
                stopWithError(activity, message)
                throw DownloadException.TooManyRedirectsException(message)
            }

            AppLogger.debug("Downloading binary from $url", ModuleType.binary, CacheCategory.download)
            val request = RequestBuilder.makeRequest(
                url, RequestBuilder.getMimeTypeFromUrl(url), null
            )

            // Any exception from sending is wrapped as a network error, after the activity has
            // been stopped with it.
            val response = try {
                hostApp.sendRequest(request, instrumentationContext)
            } catch (error: Exception) {
                stopWithError(activity, "Error downloading binary", error)
                throw DownloadException.NetworkException(cause = error)
            }

            return when {
                response.isSuccessful -> binaryFromSuccess(response, activity)
                response.isRedirect -> {
                    // The Location header is read before closing, because getRedirectUrlFromHeader
                    // may throw and stop the activity itself. The redirect response is closed
                    // either way, so its connection is released before the next request is made.
                    val redirectUrl = response.use { getRedirectUrlFromHeader(response, url, activity) }
                    activity.stop(o11yUrlMessage)
                    AppLogger.debug("Got HTTP code ${response.code}. Binary download following redirect", ModuleType.binary, CacheCategory.download)
                    // Recurses with the resolved target, which starts a new activity for the next
                    // hop.
                    downloadBinaryFollowingRedirects(redirectUrl, redirectsSoFar + 1)
                }
                else -> response.use {
                    stopWithError(activity, "Error downloading binary. Response Code: ${response.code}")
                    val errorBody = try {
                        response.body?.string()
                    } catch (e: IOException) {
                        throw DownloadException.NetworkException("Error downloading binary. Status code = ${response.code}", e)
                    }
                    throw DownloadException.HttpStatusException(response.code, errorBody)
                }
            }
        }

        private fun getRedirectUrlFromHeader(response: Response, url: String, activity: Activity): String {
            val location = response.header("Location")
            if (location.isNullOrEmpty()) {
                stopWithError(activity, "No Location header provided in redirect.")
                throw DownloadException.InvalidResponseException("No Location header provided in redirect.")
            }
            try {
                return URI(url).resolve(URI(location)).toASCIIString()
            } catch (urlSyntaxException: URISyntaxException) {
                stopWithError(activity, "Redirect contains invalid Location header.")
                throw DownloadException.InvalidResponseException("Redirect contains invalid Location header.")
            }
        }

        /**
         * The error paths call this so that the activity records the error and is stopped with the
         * same URL message.
         */
        private fun stopWithError(activity: Activity, message: String, e: Throwable? = null) {
            val error = Error(message, e)
            activity.error(error)
            activity.stop(o11yUrlMessage)
        }

        suspend fun downloadBinary(): BinaryResource? {
            return downloadBinaryFollowingRedirects(startingUrl, 0)
        }
    }
}
