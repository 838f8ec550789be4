/*
 * Keeps a shared registry of binders and bindable plugins that is filled through the companion
 * object. pluginInitialize then builds a bridge on the web view, adding every registered binder
 * first and then every plugin, and runs it on a single-thread executor. cleanup detaches that
 * bridge. Before pluginInitialize the bridge is null, so cleanup only logs. The eventing wrapper
 * is created when the object is constructed.
 */
package com.salesforce.nimbusplugins.cordova

import android.webkit.WebView
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Binder
import eventing.NimbusPluginEventing
import analytics2.AnalyticsTracker as EventHub
import java.util.concurrent.Executors
import app.log.AppLogger
import app.bridge3.NimbusBridge
import webbridge.bridge

class NimbusPlugins(
    val webView: WebView
) {

    var nimbusPluginEventing: NimbusPluginEventing? = null
    var webViewBridge: NimbusBridge? = null

    init {
        nimbusPluginEventing = NimbusPluginEventing(EventHub.getInstance())
    }

    /**
     * All instances share these lists and nothing here ever clears them, so anything registered
     * after pluginInitialize reaches only bridges built later.
     */
    companion object Registrar {
        @JvmField
        var builderBinders: MutableList<Binder> = mutableListOf()
        @JvmField
        var builderBindables: MutableList<BindablePlugin> = mutableListOf()

        fun addBinder(binder: Binder) {
            builderBinders.add(binder)
        }

        fun addBindable(bindablePlugin: BindablePlugin) {
            builderBindables.add(bindablePlugin)
        }
    }

    fun cleanup() {
        webViewBridge?.detach()
        AppLogger.logDebug("Nimbus Bridge detached")
    }

    /**
     * Initializes the Nimbus bridge with the registered binders and plugins and attaches it to the web view.
     */
    fun pluginInitialize() {
        webViewBridge = webView.bridge(executorService = Executors.newSingleThreadExecutor()) {
            builderBinders.forEach { binder ->
                add(binder)
            }
            builderBindables.forEach { bindablePlugin ->
                addPlugin(bindablePlugin)
            }
        }
        AppLogger.logDebug("Nimbus Bridge initialized")
    }
}
