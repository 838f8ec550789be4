package app.bridge3

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.Bridge
import com.salesforce.nimbus.JSEncodable
import com.salesforce.nimbus.Runtime
import java.util.concurrent.ExecutorService

/**
 * The [Runtime] of a WebView: each binder is added to the page as the JavaScript interface
 * "_" + its plugin name, and [invoke] calls back into the page's JavaScript.
 */
class NimbusBridge(
    private val webView: WebView,
    override val executorService: ExecutorService,
    private val binders: List<Binder>
) : Bridge, Runtime<WebView, String> {

    override var errorHandler: ((Error) -> Boolean)? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private var attached = false

    override val javascriptEngine: WebView?
        get() = if (attached) webView else null

    /**
     * Binds every plugin and adds its binder to the WebView.
     */
    fun attach() {
        if (attached) return
        attached = true
        if (!webView.settings.javaScriptEnabled) {
            webView.settings.javaScriptEnabled = true
        }
        for (binder in binders) {
            if (binder.errorHandler == null) {
                binder.errorHandler = { error -> errorHandler?.invoke(error) ?: false }
            }
            binder.plugin.customize(this)
            binder.bind(this)
            webView.addJavascriptInterface(binder, "_" + binder.pluginName)
        }
    }

    override fun detach() {
        if (!attached) return
        for (binder in binders) {
            webView.removeJavascriptInterface("_" + binder.pluginName)
            binder.plugin.cleanup(this)
            binder.unbind(this)
            binder.releaseObjects()
        }
        attached = false
    }

    override fun invoke(
        functionName: String,
        args: Array<out JSEncodable<*>?>,
        callback: ((String?, Any?) -> Unit)?
    ) {
        val script = "$functionName(${args.joinToString(",") { it?.encode()?.toString() ?: "null" }})"
        // A WebView may only be used on the main thread.
        mainHandler.post {
            if (!attached) {
                callback?.invoke("Bridge is detached", null)
                return@post
            }
            webView.evaluateJavascript(script) { result -> callback?.invoke(null, result) }
        }
    }
}
