package share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import com.salesforce.mobilehybridcontainer.interfaces.ImageCache
import com.salesforce.mobilehybridcontainer.ui.visibility.screenshot.Screenshoter

/**
 * Screenshoter of one WebView: a screenshot is the WebView's current drawing, kept in the image
 * cache under its key.
 */
class ShareUrlCallback(
    private val webView: WebView,
    private val imageCache: ImageCache
) : Screenshoter {

    /**
     * A WebView not laid out yet (zero width or height) has nothing to draw, so no screenshot is
     * stored.
     */
    override fun takeScreenshot(key: String) {
        if (webView.width <= 0 || webView.height <= 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(bitmap))
        imageCache.put(key, bitmap)
    }

    override fun getScreenshot(key: String): Bitmap? {
        return imageCache.get(key)
    }
}
