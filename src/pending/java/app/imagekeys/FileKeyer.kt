package app.imagekeys

import imageloader.DefaultOptionKeys
import coil3.request.Options as ImageLoaderContext

import app.encoders.ConfigReader
import app.encoders.UriUtils

import coil3.key.Keyer

import filesystem.FilePath

import coil3.Uri as ImageRequest

/**
 * Keys plain file URIs (not Android assets) with a value read from the file system,
 * so that a changed file gets a new key.
 */
class FileKeyer : Keyer<ImageRequest> {

    override fun key(data: ImageRequest, options: ImageLoaderContext): String? {
        val scheme = data.scheme
        // Accepts a missing scheme or "file" with a non-null path, but rejects file URIs whose
        // first path segment is android_asset.
        val isValidScheme = (scheme == null || scheme == "file") &&
            data.path != null &&
            !(scheme == "file" &&
                UriUtils.pathSegments(data).firstOrNull() == "android_asset")

        if (isValidScheme) {
            // The cast throws if the option is absent or not a Boolean.
            val fetchHeadersForCacheOnly =
                ConfigReader.getOption(options, DefaultOptionKeys.fetchHeadersForCacheOnly) as Boolean
            if (fetchHeadersForCacheOnly) {
                val filePath = UriUtils.filePath(data)
                if (filePath != null) {
                    val file = FilePath.parse(filePath)
                    // The fetched value is appended to the key, so a changed file yields a
                    // different key; without a file path, null is returned.
                    val fetched = options.fetcher.fetch(file)
                    return "$data-${fetched.value}"
                }
            }
        }
        return null
    }

}
