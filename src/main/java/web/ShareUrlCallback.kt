package web

import android.webkit.WebView
import com.salesforce.mobilehybridcontainer.runtime.RuntimeBootstrapper

/**
 * Boots the web runtime by loading its application page into the WebView. Success arrives later
 * through the runtime plugin's load callback, as RuntimeBootstrapper says.
 */
class ShareUrlCallback(
    private val webView: WebView,
    private val url: String
) : RuntimeBootstrapper {

    override fun boot(callback: (Error?) -> Unit) {
        webView.loadUrl(url)
    }
}
