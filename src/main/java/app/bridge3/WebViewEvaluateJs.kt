/*
 * Runs a stored script in a WebView and discards the script's result.
 */
package app.bridge3

import android.webkit.WebView

class WebViewEvaluateJs(val webView: WebView, val script: String) {
    suspend fun evaluate() {
        webView.evaluateJavascript(script, null)
    }
}
