/*
 * Routes WebView traffic through a BootstrapManager. The manager serves the resource requests it
 * allows, and main-frame navigations go to the navigation delegate instead of loading in the view.
 */
package app.webview2

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.adapter2.DelegatingAdapter
import app.navigation.NavigationRequest
import com.salesforce.lmr.bootstrap.interfaces.BootstrapManager
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation

class BootstrapWebViewClient(
    private val manager: BootstrapManager,
    private val navigationDelegate: DelegatingAdapter,
    private val instrumentationContext: InstrumentationContext?
) : WebViewClient() {
    /**
     * Requests that the manager rejects fall back to default WebView handling, which loads them
     * normally.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        request.url.toString().let { url ->
            if (manager.shouldAllowRequest(url)) manager.shouldInterceptRequest(view, url, instrumentationContext)
            else super.shouldInterceptRequest(view, request)
        }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Subframe navigations return false, so the WebView loads them itself.
        if (!request.isForMainFrame) return false
        (navigationDelegate.delegate as Navigation).goto(NavigationRequest(14, request.url, null))
        // Returning true stops the WebView from loading the URL, since the navigation has been
        // handed off.
        return true
    }
}
