/*
 * Loads an EaImageUri for Coil's fetch pipeline. It requests the image through the shared
 * WaveClient and wraps the response body as a buffered source. It returns that source with the app
 * cache directory as output location and NETWORK as data source.
 */
package app.image2

import android.net.Uri
import app.encoders.inputStreamSource
import app.encoders.toBufferedSource
import coil.fetch.Fetcher
import com.salesforce.easdk.impl.network.WaveClient
import imagedecode.DataSource2
import imagedecode.FetchRequest
import imagefetch.FetchResult
import coil.request.Options as FetchOptions

class EaImageFetcher(private val data: EaImageUri, private val options: FetchOptions) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // Initialize the source.
        val inputStream = WaveClient.instance.getImageByUri(Uri.parse(data.uri)).body
        val source = inputStream.inputStreamSource().toBufferedSource()

        // Make sure the cache directory exists.
        val cacheDir = options.context.cacheDir
        cacheDir.mkdirs()

        return FetchResult(
            source = FetchRequest(source = source, outputDir = cacheDir, file = null),
            local = null,
            source2 = DataSource2.NETWORK
        )
    }
}
