/*
 * Connects a WebView to a Nimbus bridge object and to binders collected in a list shared across
 * the process. pluginInitialize copies the registered binders into the bridge only when a feature
 * check on the named key passes, then calls attachBridge. attachBridge enables JavaScript, exposes
 * the bridge as "_nimbus" and exposes each of the bridge's binders under "_" plus its plugin name.
 * A binder must be registered before pluginInitialize runs to be included.
 */
package com.salesforce.nimbusplugins.cordova

import android.webkit.WebView

import com.salesforce.nimbus.Binder

import e.a.e.l.b
import e.a.g0.a

open class NimbusPlugin(val webView: WebView?) {
    val nimbusBridge: a = a()

    companion object {
        // Lives in the companion object, so every instance sees it; registration does not check
        // for duplicates, so a binder registered twice is added to the bridge twice.
        private val registeredBinders: MutableList<Binder> = ArrayList()

        @JvmStatic
        fun registerBinder(binder: Binder) {
            registeredBinders.add(binder)
        }
    }

    open fun pluginInitialize() {
        val featureProxy = e.a.e.g.a.a().feature()
        if (featureProxy.a_4.a(featureProxy.c(), "android.com.salesforce.chatter.nimbusIntegration")) {
            for (binder in registeredBinders) {
                nimbusBridge.addBinder(binder)
            }
        }
        attachBridge()
    }

    /**
     * Attach the bridge to the provided WebView
     */
    open fun attachBridge() {
        // With a null webView nothing is attached and no error is raised.
        if (nimbusBridge != null && webView != null) {
            b.c("Attach WebView to NimbusBridge")
            nimbusBridge.a = webView
            if (!webView.settings.javaScriptEnabled) {
                webView.settings.javaScriptEnabled = true
            }
            // The bridge is registered first; then each element of nimbusBridge.b is customized,
            // given the WebView and exposed under "_" plus its pluginName, e.g. "camera" becomes
            // "_camera".
            webView.addJavascriptInterface(nimbusBridge, "_nimbus")
            // now set up the actual bridges
            for (binder in nimbusBridge.b) {
                // customize the webview
                binder.plugin.customize(webView, nimbusBridge)

                // bind the webview to the bridge
                binder.setWebView(webView)

                // register the plugin as an interface
                webView.addJavascriptInterface(binder, "_" + binder.pluginName)
            }
        }
    }
}
