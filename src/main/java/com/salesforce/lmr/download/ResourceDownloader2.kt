/*
 * Returns a resource for a URL, reading it from a BootstrapCache unless a refresh is forced, and
 * otherwise downloading it through the host app. getResource decides the source. On a cache miss,
 * getNetworkResourceStream sends a request carrying the bundle's pinning cookies, stores the
 * cookies from the response, reads the body through getStringFromResponse and saves it to the
 * cache before returning it. Each download runs inside an instrumentation activity that records
 * DownloadException failures and is stopped on every path.
 */
package com.salesforce.lmr.download

import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ResourceDownloadProto$ResourceDownload` as ResourceDownload
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.storage.BootstrapCache
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

internal open class ResourceDownloader2(
    val hostApp: HostApp,
    instrumentedSession: InstrumentedSession,
) {
    companion object {
        val TAG: String = ResourceDownloader2::class.java.simpleName
        const val SOURCE_SERVER = "server"
        const val SOURCE_CACHE = "cache"
    }

    val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(TAG)

    /**
     * The saved string is turned back into UTF-8 bytes for the returned stream, so the content
     * passes through text decoding. A failed save fails the whole call even though the download
     * worked.
     */
    private suspend fun getNetworkResourceStream(url: String, mimeType: String, jsBundle: BootstrapCache, activityContext: InstrumentationContext? = null): InputStream {
            val request = RequestBuilder.makeRequest(url, mimeType, jsBundle.pinningCookies)
            val response = try {
                hostApp.sendRequest(request, activityContext)
            } catch (e: Exception) {
                throw DownloadException.NetworkException("Error downloading resource", e)
            }
            // Cookies are taken before the status check, so they are recorded even from an
            // unsuccessful response.
            jsBundle.pinningCookies.extractCookiesFromResponse(response)
            val contentString = getStringFromResponse(response)
            try {
                jsBundle.saveResource(url, contentString)
            } catch (e: Exception) {
                throw DownloadException.ResourceSaveException("Error saving resource to disk", e)
            }
            return contentString.toByteArray(StandardCharsets.UTF_8).inputStream()

    }

   private fun getStringFromResponse(response: Response): String {
        // use closes the response on every path, including the exceptions thrown below.
        response.use {
            val body = try {
                // A missing body becomes an empty string. The body is read before the status check
                // so that HttpStatusException can carry it.
                response.body?.string().orEmpty()
            } catch (e: IOException) {
                throw DownloadException.NetworkException("Error downloading resource. Status code: ${response.code}", e)
            }

            if (!response.isSuccessful) {
                throw DownloadException.HttpStatusException(response.code, body)
            }
            return body
        }
    }

    /**
     * Returns resource as a stream. Will first check cache, then network.
     */
    suspend fun getResource(url: String, mimeType: String, jsBundle: BootstrapCache, forceRefresh: Boolean, activityContext: InstrumentationContext? = null): ResourceResponse {
            var resourceStream: InputStream? = null
            val resourceBuilder = ResourceDownload.newBuilder().apply {
                setUrl(url)
            }
            val resource = resourceBuilder.build()
            val useCache = !forceRefresh
            try {
                // When forceRefresh is true, or when reading the cache throws, resourceStream
                // stays null and the network path is taken.
                resourceStream = if (useCache) jsBundle.getResource(url) else null
            } catch (e: Exception) {
                // A cached resource that cannot be read is fetched from the network instead
            }
            // The network is checked on cache hits as well, but the result is only used on a miss.
            val isOnline = hostApp.isNetworkAvailable()
            var cacheSource = SOURCE_CACHE

            if (resourceStream == null) {
                cacheSource = SOURCE_SERVER
                if (!isOnline) {
                    throw DownloadException.NetworkException("Resource not found in cache, and device is offline")
                }
                val downloadActivity = instrumentation.startActivity("ResourceDownload", activityContext)
                try {
                     withContext(Dispatchers.IO) {
                         resourceStream = getNetworkResourceStream(url, mimeType, jsBundle, activityContext)
                     }
                } catch (e: DownloadException) {
                    downloadActivity.error(Error(e))

                    // Only DownloadException is recorded here. Other exceptions propagate without
                    // error(), though the finally block still stops the activity.
                    throw e
                } finally {
                    // The proto passed here carries only the URL.
                    downloadActivity.stop(resource)
                }
            }
            AppLogger.debug("Getting resource from $cacheSource for $url", ModuleType2.bootstrap)

            // isFromCache is true only when the cache returned a non-null stream.
            return ResourceResponse(
                stream = resourceStream,
                isFromCache = cacheSource == SOURCE_CACHE,
                url = url,
                mimeType = mimeType
            )

    }

}
