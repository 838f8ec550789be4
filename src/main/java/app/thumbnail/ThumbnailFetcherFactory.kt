/*
 * Turns a Coil image request for a thumbnail URL into a stream from a Glide model loader. The
 * factory makes one fetcher per request. The fetcher suspends until Glide's callback delivers a
 * stream or a failure, and Glide's fetch is cancelled and cleaned up if the coroutine is
 * cancelled.
 */
package app.thumbnail

import android.net.Uri
import app.glide.FileAssetRef
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.salesforce.easdk.impl.glide.ImageSourceModelLoader
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.buffer
import okio.source
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Loads a [ThumbnailUrl] for a Compose tile the way the asset tile views load theirs: the URL
 * becomes a FileAssetRef and the SDK's image model loader fetches it (a file asset by its content
 * document, an entity or other URL through the SDK's client).
 */
class ThumbnailFetcherFactory : Fetcher.Factory<ThumbnailUrl> {

    override fun create(data: ThumbnailUrl, options: Options, imageLoader: ImageLoader): Fetcher =
        ThumbnailFetcher(data, options)

    private class ThumbnailFetcher(private val data: ThumbnailUrl, private val options: Options) : Fetcher {

        override suspend fun fetch(): FetchResult {
            val model = FileAssetRef.fromUri(Uri.parse(data.url))
            // Width and height are 0 and the Glide options are empty. No load data means the
            // loader cannot handle this URL, and the IOException fails the request.
            val loadData = ImageSourceModelLoader().buildLoadData(model, 0, 0, com.bumptech.glide.load.Options())
                ?: throw IOException("No thumbnail source in ${data.url}")
            // Suspends on Glide's callback API. Exactly one of onDataReady or onLoadFailed resumes
            // the coroutine.
            val stream = suspendCancellableCoroutine<InputStream> { continuation ->
                continuation.invokeOnCancellation {
                    loadData.fetcher.cancel()
                    loadData.fetcher.cleanup()
                }
                loadData.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
                    override fun onDataReady(stream: InputStream?) {
                        // A stream that arrives after cancellation is closed, since no one will
                        // read it. A null stream counts as a failure.
                        if (stream != null && !continuation.isActive) stream.close()
                        else if (stream != null) continuation.resume(stream)
                        else continuation.resumeWithException(IOException("Empty thumbnail ${data.url}"))
                    }

                    override fun onLoadFailed(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            }
            // No MIME type is given. The result is reported as a network load whatever the
            // loader's actual source was.
            return SourceResult(ImageSource(stream.source().buffer(), options.context), null, DataSource.NETWORK)
        }
    }
}
