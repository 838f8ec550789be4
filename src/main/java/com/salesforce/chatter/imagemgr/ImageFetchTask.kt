/*
 * Serves as both an observable source and an action, with untyped fields whose real types depend
 * on the entry point, so a mismatch fails with a ClassCastException. The subscribe path expects an
 * ImageMgrImpl source, an ImagePipeline context and an ImageRequest argument, and hands decoded
 * images to a BitmapEmitterSubscriber on a lightweight background executor. The run path expects a
 * NetworkImageFetcher source, an E_2 context and a fetch callback. It removes account parameters
 * from the URI and opens HTTPS connections by hand, following at most ten redirects with the same
 * scheme. It peeks at the body to reject an HTML page, and reports the stream or a failure to the
 * callback.
 */
package com.salesforce.chatter.imagemgr

import android.net.Uri
import com.facebook.imagepipeline.producers.E_2
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import java.io.PushbackInputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import app.log.AppLogger
import com.facebook.imagepipeline.request.ImageRequest
import optional.OptionalResult

/**
 * A task holding a [source], a [context] and an [argument].
 * As an observable source it fetches a decoded image through the image pipeline;
 * as an action it downloads an image over HTTPS for a [NetworkFetcher.Callback].
 */
internal class ImageFetchTask<out T>(@JvmField val source: T, @JvmField val context: Any, @JvmField val argument: Any) :
    ObservableOnSubscribe<Any>, Action {

    /**
     * Fetches the decoded image for the request in [argument] through the pipeline in [context]
     * and forwards the result to [emitter].
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        source as ImageMgrImpl
        val app = source.app
        val imageRequest = argument as ImageRequest
        (context as ImagePipeline).fetchDecodedImage(imageRequest, app, null, null, null)
            .subscribe(
                BitmapEmitterSubscriber(emitter as ObservableEmitter<OptionalResult<Any>>),
                source.executorSupplier.forLightweightBackgroundTasks()
            )
    }

    /**
     * Downloads the image, following redirects that keep the same scheme.
     * An HTML response is treated as an invalid auth token.
     */
    override fun run() {
        source as NetworkImageFetcher
        val callback: NetworkFetcher.Callback = argument as NetworkFetcher.Callback
        val fetchState: E_2 = context as E_2

        var uri: Uri = fetchState.b.imageRequest.sourceUri
        val accountId = uri.getQueryParameter("accountIdToUse")
        val accountOrg = uri.getQueryParameter("accountOrgToUse")
        if (uri.getQueryParameter("accountIdToUse") != null || uri.getQueryParameter("accountOrgToUse") != null) {
            val parameterNames = uri.queryParameterNames
            val uriBuilder: Uri.Builder = uri.buildUpon().clearQuery()
            for (str in parameterNames) {
                if ("accountIdToUse" != str && "accountOrgToUse" != str) {
                    // getQueryParameter returns only the first value, so a repeated parameter
                    // keeps a single value.
                    uriBuilder.appendQueryParameter(str, uri.getQueryParameter(str))
                }
            }
            uri = uriBuilder.build()
        }

        var scheme: String? = uri.scheme
        var location: String = uri.toString()
        // This starts as null, then holds the previous hop's response headers for
        // addRequestHeaders on the next hop.
        var headers: Map<String, List<String>>? = null
        var conn: HttpURLConnection? = null

        //max redirect is 10
        for (i in 0 until 10) {
            try {
                val url: URL = URL(location)
                // A plain http URL fails this cast; the catch turns that into onFailure, so only
                // https downloads succeed.
                conn = url.openConnection() as HttpsURLConnection
                // With automatic redirects off, every hop passes through addRequestHeaders and the
                // scheme check.
                conn.instanceFollowRedirects = false
                source.addRequestHeaders(conn, accountId, accountOrg, headers)
                // Reading the header fields sends the request, so the response status and Location
                // are available afterwards.
                headers = conn.headerFields
                val redirectLocation: String? = conn.getHeaderField("Location")
                val redirectScheme: String? = if (redirectLocation == null) null else Uri.parse(redirectLocation).scheme

                if (redirectLocation == null) {
                    // Up to 20 bytes are peeked and pushed back so the callback still reads the
                    // whole body; when the stream is empty, the read returns -1 and nothing is
                    // pushed back.
                    val inputStream: PushbackInputStream = PushbackInputStream(conn.inputStream, 20)
                    val peekBytes = ByteArray(20)
                    val readCount = inputStream.read(peekBytes, 0, 20)
                    val head = String(peekBytes)
                    if (readCount > 0) {
                        inputStream.unread(peekBytes, 0, readCount)
                    }
                    // "DOCTYPE" anywhere in the first 20 bytes marks the body as an HTML page
                    // rather than an image.
                    if (!head.contains("DOCTYPE")) {
                        callback.onResponse(inputStream, -1)
                    } else {
                        // Stored headers are cleared and the image evicted before the throw, which
                        // the catch below reports through onFailure.
                        source.imageMgr.clearHeaders(source.userProvider.currentUserAccount)
                        // drop every cached copy of the image
                        Fresco.getImagePipeline().evictFromCache(uri)
                        inputStream.close()
                        throw Exception("Auth token is invalid for request uri $location")
                    }
                    return
                } else if (redirectScheme != null && redirectScheme == scheme) {
                    location = redirectLocation
                    scheme = redirectScheme
                    continue
                } else {
                    AppLogger.logError("Failed to download resource: $location")
                    callback.onFailure(Exception("Failed to download resource: $location"))
                    return
                }
            } catch (e: Exception) {
                callback.onFailure(e)
                return
            } finally {
                // The finally runs on every exit from a hop, including continue and return, so
                // each connection is disconnected.
                conn?.disconnect()
            }
        }
        // This is reached only when all ten hops returned a followed redirect.
        callback.onFailure(Exception("Too many redirects for request uri $location"))
    }
}
