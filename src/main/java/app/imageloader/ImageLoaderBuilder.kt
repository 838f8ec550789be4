package app.imageloader

import android.content.Context
import coil.ImageLoader
import okhttp3.Call

/**
 * Builds a coil ImageLoader for the context. A callFactory, when set, is read only when the loader
 * first makes a request.
 */
class ImageLoaderBuilder(private val context: Context) {
    var callFactory: Lazy<Call.Factory>? = null

    fun build(): ImageLoader {
        val builder = ImageLoader.Builder(context)
        callFactory?.let { factory -> builder.callFactory { factory.value } }
        return builder.build()
    }
}
