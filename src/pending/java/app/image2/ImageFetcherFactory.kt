/*
 * Coil fetcher factory: each EaImageUri request gets a new EaImageFetcher built from that data and
 * its options.
 */
package app.image2

import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options as FetchOptions

class ImageFetcherFactory : Fetcher.Factory<EaImageUri> {
    override fun create(data: EaImageUri, options: FetchOptions, imageLoader: ImageLoader): Fetcher {
        val fetcher: EaImageFetcher = EaImageFetcher(data, options)
        return fetcher
    }
}
