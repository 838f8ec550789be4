package app.nav

import android.util.Log
import app.assets.SwitchFunction1
import app.drafts2.NavMenuCallbacks
import app.nav.FetchAllItemsLambda as BaseDbHelper
import navigation4.NavigationCacheStore
import navigation4.NavigationResultHandler
import app.search.AllListsAction as ResultListMapper
import app.status.BriefcaseStatus
import app.trace.TRuntimeLogger
import app.transport.CctTransportBackend
import app.transport.HttpRequest
import app.transport.HttpResponse
import com.annimon.stream.function.Predicate
import com.google.firebase.encoders.EncodingException
import com.salesforce.easdk.impl.room.CacheSourceSelector
import com.salesforce.nitro.data.model.NavItemsPage
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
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

/**
 * One adapter for several RxJava and datatransport interfaces; kind picks both the delegate cast
 * and the result cast, so a kind paired with the wrong delegate type fails with ClassCastException
 * at call time.
 */
class DelegateWrapper(val delegate: Any, val kind: Int) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?>,
    com.google.android.datatransport.runtime.retries.Function<Any?, Any?, Throwable> {
    override fun accept(o: Any?) {
        when (kind) {
            2 -> (delegate as SwitchFunction1).invoke(o)
            4, 5, 14 -> (delegate as NavMenuCallbacks).invoke(o)
            17 -> (delegate as NavigationCacheStore).invoke(o)
            else -> (delegate as NavigationResultHandler).invoke(o)
        }
    }

    override fun apply(o: Any?): Any? {
        val delegate = delegate
        when (kind) {
            0 -> return (delegate as CacheErrorHandler).invoke(o) as NavItemsPage
            1 -> {
                (delegate as NavMenuCallbacks).invoke(o)
                // The delegate result is dropped and a constant is returned, so the mapped stream
                // carries no data from it.
                return 0
            }
            3 -> return (delegate as CacheSourceSelector).invoke(o!!) as ObservableSource<out Any?>
            8 -> return (delegate as NavMenuCallbacks).invoke(o) as List<*>
            9 -> return (delegate as ResultListMapper).invoke(o) as List<*>
            10, 11 -> return (delegate as BaseDbHelper).invoke(o) as List<*>
            12 -> {
                val request = o as HttpRequest
                val config = delegate as CctTransportBackend
                val url: URL = request.url
                // Level 4 is Log.INFO, so the URL is formatted only when info logging is enabled
                // for this tag.
                if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                    Log.i(
                        "TRuntime.CctTransportBackend",
                        String.format("Making request to: %s", url),
                    )
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend config.
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(config.readTimeout)
                connection.setDoOutput(true)
                // Redirects are not followed; 301, 302 and 307 are returned to the caller along
                // with their Location below.
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                // The body is written gzip-compressed, so this header has to match the
                // GZIPOutputStream used below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // Closing the gzip stream writes its trailer before the output stream closes;
                    // without it the server gets a truncated body.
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
                    return HttpResponse(400, null as URL?, 0L)
                } catch (e: IOException) {
                    TRuntimeLogger.logError(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e,
                    )
                    return HttpResponse(400, null as URL?, 0L)
                }
                // getResponseCode sends the request and blocks until the status line is read.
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
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        // Any status other than 200 and the redirect codes carries no body and no
                        // next-request delay.
                        return HttpResponse(responseCode, null as URL?, 0L)
                    }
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
                    val headerField = connection.getHeaderField("Location")
                    // A redirect without a Location header makes URL(null) throw here.
                    return HttpResponse(responseCode, URL(headerField), 0L)
                }
            }
            13 -> return (delegate as NavigationCacheStore).invoke(o) as Disposable
            15 -> return (delegate as NavMenuCallbacks).invoke(o) as List<*>
            16, 18, 20 -> return (delegate as NavigationResultHandler).invoke(o) as List<*>
            else -> return (delegate as NavigationResultHandler).invoke(o) as List<*>
        }
    }

    override fun test(o: Any?): Boolean {
        when (kind) {
            6 -> return (delegate as SwitchFunction1).invoke(o) as Boolean
            else -> return (delegate as NavMenuCallbacks).invoke(o) as Boolean
        }
    }
}
