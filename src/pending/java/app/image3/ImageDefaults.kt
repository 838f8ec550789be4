package app.image3

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import coil.size.Dimension.Pixels as PixelSize
import app.size.Scale
import coil.size.Dimension as Size3
import app.view.ViewAttachListener
import okhttp3.Headers
import java.io.Closeable

object ImageDefaults {
    val preferredConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    val hardwareConfig = Bitmap.Config.HARDWARE
    val emptyHeaders = Headers.Builder().build()

    /** Close [Closeable], rethrowing runtime exceptions and ignoring any other thrown exception. */
    fun Closeable.closeQuietly() {
        // Runtime exceptions from close still propagate; only checked exceptions are swallowed.
        try {
            close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {}
    }

    /** Guess the mime type by the file extension in the [url]. */
    fun MimeTypeMap.guessMimeType(url: String?): String? {
        // A null or blank url returns null without consulting the map.
        if (url.isNullOrBlank()) {
            return null
        }
        val url2 = url.substringBeforeLast('#')
        val url3 = url2.substringBeforeLast('?')
        val trim = url3.substringAfterLast('/').substringAfterLast('.', "")
        return getMimeTypeFromExtension(trim)
    }

    /** Get the [View]'s [ViewAttachListener]. If one doesn't exist, create a new one. */
    fun getOrCreateAttachListener(view: View): ViewAttachListener {
        val existing = view.getTag(R.id.coil_vector_attacher) as? ViewAttachListener
        if (existing != null) {
            return existing
        }
        // The tag is checked again under the view's lock so concurrent callers register only one
        // listener.
        synchronized(view) {
            var listener = view.getTag(R.id.coil_vector_attacher) as? ViewAttachListener
            if (listener == null) {
                listener = ViewAttachListener(view)
                view.addOnAttachStateChangeListener(listener)
                view.setTag(R.id.coil_vector_attacher, listener)
            }
            return listener
        }
    }

    fun Uri.isAssetUri(): Boolean {
        return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * Resolve a [Size3] to pixels. A dimension that is not a [PixelSize] resolves to
     * [Int.MIN_VALUE] or [Int.MAX_VALUE] depending on [scale].
     */
    fun resolveDimension(dimension: Size3, scale: Scale): Int {
        val unit = dimension as? PixelSize
        return unit?.px
            ?: when (scale.ordinal + 1) {
                1 -> Int.MIN_VALUE
                2 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
