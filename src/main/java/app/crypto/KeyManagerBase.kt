package app.crypto

import android.content.Context
import android.net.Uri
import app.instrumentation3.InstrumentationData
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

abstract class KeyManagerBase :
    ModelLoaderFactory<Any?, Any?> {
    val payload: Any?

    constructor(payload: Any?) {
        this.payload = payload
    }

    // Keeps the context's package name, or an empty string when it has none.
    constructor(context: Context) {
        val packageName: String? = context.packageName
        payload = packageName ?: ""
    }

    open fun getOptions(): InstrumentationData {
        // Valid only when the payload is an InstrumentationData; any other payload, including a
        // package-name string, throws ClassCastException.
        return payload as InstrumentationData
    }

    open fun getContentUriBuilder(): Uri.Builder {
        val content = "content://"
        val builder = Uri.parse(content + authority).buildUpon()
        return builder
    }

    /** The content authority of the provider forms (DatasetProvider, LensProvider); the other forms have none. */
    open val authority: String
        get() = throw IllegalStateException("no content authority")

    @Suppress("UNCHECKED_CAST")
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        // The shared payload must be a FileLoader.FileOpener here, otherwise this cast throws
        // ClassCastException; the loader is built from it.
        return FileLoader(payload as FileLoader.FileOpener<Any?>) as ModelLoader<Any?, Any?>
    }

    override fun teardown() {}

    companion object {
        @JvmStatic
        fun clearBuilder(sb: StringBuilder?) {
            if (sb != null) {
                // Empties the builder in place so the same instance can be reused; a null builder
                // is ignored.
                sb.delete(0, sb.length)
            }
        }
    }
}
