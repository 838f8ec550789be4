package com.salesforce.nimbusplugins.extensions.nativeevents

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.errors2.BoundMethod2
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime
import io.reactivex.CompletableEmitter
import org.json.JSONObject
import java.util.Collections
import java.util.WeakHashMap

/**
 * Passes events of the native app on to the pages of the web views it is bound to, as DOM events:
 * `window` receives a CustomEvent named after the event, whose detail holds the target and the
 * payload.
 */
@PluginOptions(name = "NativeEventBridge")
class NativeEventBridgeExtension : BindablePlugin {

    override val pluginName: String = "NativeEventBridge"

    override val boundMethods: List<BoundMethod2> = emptyList()

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        (runtime.javascriptEngine as? WebView)?.let { webViews.add(it) }
    }

    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        (runtime.javascriptEngine as? WebView)?.let { webViews.remove(it) }
    }

    companion object {
        private val webViews: MutableSet<WebView> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Sends [eventName] with [target] and [payload] to every bound page, then completes
         * [emitter].
         */
        fun sendEvent(eventName: String, target: String, payload: String, emitter: CompletableEmitter) {
            val script = "window.dispatchEvent(new CustomEvent(${JSONObject.quote(eventName)}, " +
                "{detail: {target: ${JSONObject.quote(target)}, payload: ${JSONObject.quote(payload)}}}));"
            val targets = synchronized(webViews) { webViews.toList() }
            mainHandler.post {
                targets.forEach { it.evaluateJavascript(script, null) }
                emitter.onComplete()
            }
        }
    }
}
