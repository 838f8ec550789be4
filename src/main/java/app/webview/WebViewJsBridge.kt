/*
 * Builds JavaScript that passes a callback id, a result and an error to __nimbus.callCallback, and
 * posts it to a WebView through a Handler. invokeSelbedexCallback and the selbedexCallback lambda
 * both use a main-looper Handler, so evaluation runs on the main thread. An OutOfMemoryError while
 * building the script is logged as a plugin event and answered with an "Out of Memory" error.
 */
package app.webview

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.salesforce.nimbusplugins.extensions.selbedex.ResultList
import org.json.JSONObject

/**
 * Helpers that post Nimbus callback scripts to a WebView.
 */

private fun WebView.evaluateScript(script: String) {
    evaluateJavascript(script, null)
}

private fun WebView.evaluateScriptOnMain(script: String) {
    evaluateJavascript(script, null)
}

internal fun invokeSelbedexCallback(webView: WebView, callbackId: String, value: Any?, error: String?) {
    callJavascript(
        handler = Handler(Looper.getMainLooper()),
        webView = webView,
        callbackId = callbackId,
        value = value,
        error = error
    )
}

fun callJavascript(
    handler: Handler,
    webView: android.webkit.WebView,
    callbackId: String,
    value: Any? = null,
    error: String? = null
) {
    // The three %s slots take the callback id, the value expression and the error expression, in
    // that order, and each must already be valid JavaScript.
    val template = """
            try {
                var jsonArr = [%s,%s,%s];
                __nimbus.callCallback(...jsonArr);
            } catch(e) {
                console.log('Error parsing JSON during a call to callJavascript:' + e.toString());
            }"""
    // JSONObject.quote escapes the text and wraps it in double quotes, so abc becomes "abc". A
    // null error becomes the bare literal null.
    val errorParam = error?.let { JSONObject.quote(it) } ?: "null"
    val callbackParam = JSONObject.quote(callbackId)
    try {
        // Strings are quoted. JSON arrays are re-parsed in JavaScript from a quoted string.
        // ResultList is inserted raw through its toString. Any other value is wrapped in
        // JSON.stringify of its toString.
        val script = when (value) {
            null -> String.format(template, callbackParam, "null", errorParam)
            is String -> String.format(template, callbackParam, JSONObject.quote(value), errorParam)
            is org.json.JSONArray -> String.format(template, callbackParam, "JSON.parse(${JSONObject.quote(value.toString())})", errorParam)
            is ResultList -> """
            try {
                var jsonArr = [$callbackParam,$value,$errorParam];
                __nimbus.callCallback(...jsonArr);
            } catch(e) {
                console.log('Error parsing JSON during a call to callJavascript:' + e.toString());
            }"""
            else -> String.format(template, callbackParam, "JSON.stringify($value)", errorParam)
        }
        handler.post { webView.evaluateScript(script) }
    } catch (e: OutOfMemoryError) {
        // Report the OOM through the plugin eventing, then answer the callback with an error.
        val eventing = com.salesforce.aura.dagger.BridgeRegistrar.component()
            .cordovaController().nimbusPlugins.nimbusPluginEventing
        if (eventing != null) {
            synchronized(eventing) {
                // Frame 4 of the current stack is taken as the plugin caller. A shallower stack
                // gives null and skips the event.
                val element = Throwable().stackTrace.getOrNull(4)
                if (element != null) {
                    val className = element.className
                    val methodName = element.methodName
                    val plugin = className.substringAfterLast('.')
                    val attributes = org.json.JSONObject()
                    val data = org.json.JSONObject()
                    data.put("pluginName", plugin); data.put("methodName", methodName)
                    attributes.put("devNameOrId", "ThreadOutOfMemory")
                    app.log.AppLogger.logDebug("Logging OOM inside $plugin.$methodName")
                    eventing.eventLogger.logEvent("user", "click", "nimbusplugin-item", "nimbusplugin", attributes, null, data)
                }
            }
        }
        // The message is already quoted, so it fills the error slot as a JavaScript string
        // literal.
        val failureMsg = "\"Out of Memory\""
        val failureScript = String.format(template, callbackParam, "null", failureMsg)
        handler.post { webView.evaluateScriptOnMain(failureScript) }
    }
}

fun WebView.selbedexCallback(callbackId: String): (Any?, String?) -> Unit =
    { result, error -> invokeSelbedexCallback(this, callbackId, result, error) }
