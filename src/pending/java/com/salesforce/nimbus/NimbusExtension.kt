package com.salesforce.nimbus

import android.webkit.WebView

import e.a.g0.a

/**
 * Interface that an extension should implement in order to customize the WebView
 * and register callbacks.
 */
interface NimbusExtension : Plugin {

    /**
     * Every plugin needs to implement this. Opportunity to customize the WebView as needed.
     *
     * @param webView the webView in use
     */
    fun customize(webView: android.webkit.WebView)

    /**
     * The inherited two-argument forms also receive the bridge. Implementers supply both
     * overloads.
     */
    override fun customize(webView: WebView, bridge: a)

    /**
     * Every plugin needs to implement this. Used to clean up the resource when the WebView is closed
     *
     * @param webView the webView in use
     */
    fun cleanup(webView: android.webkit.WebView)

    /**
     * Implementers must supply both cleanup overloads as well.
     */
    override fun cleanup(webView: WebView, bridge: a)
}
