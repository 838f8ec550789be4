package app.imagekeys

import coil3.request.Options as ImageLoaderContext

import coil3.key.Keyer

import coil3.Uri as ImageRequest

class AndroidResourceKeyer : Keyer<ImageRequest> {

    // Resource URIs are keyed by the URI plus the night-mode bits of the current UI mode.
    override fun key(data: ImageRequest, options: ImageLoaderContext): String? {
        // Only android.resource URIs get a key here; any other scheme returns null so another
        // keyer can handle it.
        if (data.scheme == "android.resource") {
            // Masking uiMode with 0x30 keeps only the night-mode bits, so the same resource gets
            // separate keys in light and dark mode.
            return (data.toString() + ":" +
                (options.context.resources.configuration.uiMode and 0x30)).toString()
        }
        return null
    }
}
