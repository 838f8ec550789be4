// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.nav

import android.util.Log
import app.status.BriefcaseStatus
import app.trace.TRuntimeLogger
import app.transport.CctTransportBackend
import app.transport.HttpRequest
import app.transport.HttpResponse
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import com.annimon.stream.function.Predicate

/**
 * Single adapter class that takes on several functional interfaces and picks its behaviour by
 * kind. In this form only kind 12 is handled: apply sends an HttpRequest to a CctTransportBackend
 * endpoint and turns each outcome into an HttpResponse. Connection and encoding failures come back
 * as responses rather than exceptions.
 */
class DelegateWrapper(val delegate: Any, val kind: Int) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?>,
    com.google.android.datatransport.runtime.retries.Function<Any?, Any?, Throwable> {

    /**
     * For kind 12, apply builds a gzip JSON POST, writes the encoded body and then reads the
     * status. A 301, 302 or 307 returns the Location URL. A 200 returns the parsed next-request
     * delay. Any other code returns that code with no URL and a delay of 0.
     */
    override fun apply(o: Any?): Any? {
        val delegate = delegate
        when (kind) {
            12 -> {
                val request = o as HttpRequest
                val config = delegate as CctTransportBackend
                val url: URL = request.url
                // Priority 4 is Log.INFO, so the target URL is printed only when info logging is
                // enabled for this tag.
                if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                    Log.i(
                        "TRuntime.CctTransportBackend",
                        String.format("Making request to: %s", url),
                    )
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend's configured value.
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(config.readTimeout)
                connection.setDoOutput(true)
                // Redirects are not followed here. The status and the Location header go back to
                // the caller in the HttpResponse, so the caller decides where to resend.
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                // The body is gzipped before it is sent. Accept-Encoding lets the server answer in
                // gzip, and the 200 branch detects that from the Content-Encoding header.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key; with a null key
                // the request goes out without it.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The connection is actually made when the output stream is opened, so
                    // ConnectException and UnknownHostException surface here. The use blocks close
                    // the gzip stream first, which writes its trailer, and then the connection
                    // stream.
                    connection.getOutputStream().use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipStream ->
                            config.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(gzipStream)))
                        }
                    }
                } catch (e: ConnectException) {
                    TRuntimeLogger.logError(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e,
                    )
                    // A connection failure is reported as a 500 response with no redirect and a 0
                    // delay instead of being thrown, so the caller handles it like a server error.
                    return HttpResponse(500, null as URL?, 0L)
                } catch (e: UnknownHostException) {
                    TRuntimeLogger.logError(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e,
                    )
                    return HttpResponse(500, null as URL?, 0L)
                } catch (e: EncodingException) {
                    TRuntimeLogger.logError(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e,
                    )
                    // A body the encoder rejects becomes a 400. The next catch maps other
                    // IOExceptions to 400 as well; it is checked after the two more specific
                    // connection exceptions, which are IOExceptions too.
                    return HttpResponse(400, null as URL?, 0L)
                } catch (e: IOException) {
                    TRuntimeLogger.logError(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e,
                    )
                    return HttpResponse(400, null as URL?, 0L)
                }
                // This call blocks until the server replies, after the whole body has been sent.
                val responseCode = connection.getResponseCode()
                if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                    Log.i(
                        "TRuntime.CctTransportBackend",
                        String.format("Status Code: %d", responseCode),
                    )
                }
                TRuntimeLogger.logDebug(
                    connection.getHeaderField("Content-Type"),
                    "CctTransportBackend",
                    "Content-Type: %s",
                )
                TRuntimeLogger.logDebug(
                    connection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                )
                // Only 301, 302 and 307 take the redirect branch. For example, a 404 returns
                // HttpResponse(404, null, 0) from the next check without reading the body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return HttpResponse(responseCode, null as URL?, 0L)
                    }
                    // For a 200, the body is wrapped in a GZIPInputStream only when
                    // Content-Encoding is exactly gzip. It is then parsed for nextRequestMillis,
                    // which becomes the third field of the response.
                    connection.getInputStream().use { inputStream ->
                        ("gzip" == connection.getHeaderField("Content-Encoding")).let { isGzip ->
                            val inputStream2 = if (isGzip) {
                                GZIPInputStream(inputStream)
                            } else {
                                inputStream
                            }
                            inputStream2.use { inputStream2 ->
                                return HttpResponse(
                                    responseCode, null as URL?,
                                    BriefcaseStatus.parse(
                                        BufferedReader(InputStreamReader(inputStream2)),
                                    ).nextRequestMillis,
                                )
                            }
                        }
                    }
                } else {
                    // For a redirect, the Location header is turned into a URL. A missing header
                    // passes null to URL, which throws MalformedURLException out of apply.
                    val headerField = connection.getHeaderField("Location")
                    return HttpResponse(responseCode, URL(headerField), 0L)
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import navigation4.NavigationCacheStore
import navigation4.NavigationResultHandler
import io.reactivex.disposables.Disposable

/**
 * This form routes other kinds to a NavigationCacheStore or a NavigationResultHandler. For kind
 * 17, accept forwards the value to the store. For kind 13, apply returns the store's result as a
 * Disposable; for kinds 16, 18 and 20, it returns the handler's result cast to a List.
 */
class DelegateWrapper(val delegate: Any, val kind: Int) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            17 -> (delegate as NavigationCacheStore).invoke(o)
        }
    }
    override fun apply(o: Any): Any? {
        when (kind) {
            13 -> return (delegate as NavigationCacheStore).invoke(o) as Disposable
            16, 18, 20 -> return (delegate as NavigationResultHandler).invoke(o) as List<*>
        }
    }
}
