package imageloading

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * The app-wide image loader: register sets the factory that builds it, get returns it (built on
 * first use).
 */
object ImageLoaderProvider {

    @JvmStatic
    fun register(factory: ImageLoaderFactory) {
        Coil.setImageLoader(factory)
    }

    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
