// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package search.screens

import coil3.network.CacheStrategy
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import network.OkHttpClientWrapper
import okhttp3.OkHttpClient
import java.util.ServiceLoader
import model.PolymorphicModel
import serializers.KClassSerializer

class DefaultStateFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            2 -> CacheStrategy.DEFAULT
            // Each call builds a new OkHttpClient, so nothing is shared between callers.
            4 -> OkHttpClientWrapper(OkHttpClient())
            // The ServiceLoader results are read into a list right away, so loading errors surface
            // here, not on later iteration.
            22 -> ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader)
                    .iterator().asSequence().toList()
            23 -> ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader)
                    .iterator().asSequence().toList()
            else -> null
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class DefaultStateFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> KClassSerializer(PolymorphicModel::class, arrayOf<Annotation>())
            else -> null
        }
    }
}
