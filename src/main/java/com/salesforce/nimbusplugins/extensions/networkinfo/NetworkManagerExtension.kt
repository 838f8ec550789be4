/*
 * Reports the device's connection type to a WebView-hosted JavaScript runtime, both on request and
 * whenever the default network changes. customize must run with a WebView engine before
 * getConnectionType or cleanup, since both read the lateinit fields it sets. On each availability
 * or loss event the inner monitor picks a type string, and connectionTypeChanged pushes it into
 * the page on the main thread. cleanup unregisters the monitor.
 */
package com.salesforce.nimbusplugins.extensions.networkinfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.errors2.MethodBinding
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime
import app.log.AppLogger

@PluginOptions("NetworkInformationPlugin")
class NetworkManagerExtension : BindablePlugin {
    override val pluginName: String = "NetworkInformationPlugin"
    override val boundMethods = listOf(MethodBinding(::getConnectionType))

    val networkMonitor = NetworkMonitor()
    lateinit var webView: WebView
    lateinit var connectivityManager: ConnectivityManager

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        val javascriptEngine = runtime.javascriptEngine
        // For any other engine type nothing is captured or registered, and the lateinit fields
        // stay unset.
        if (javascriptEngine is WebView) {
            webView = javascriptEngine
            connectivityManager =
                webView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Tracks the system default network, so the monitor's onAvailable and onLost fire as
            // that network changes.
            connectivityManager.registerDefaultNetworkCallback(networkMonitor)
        }
    }

    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        connectivityManager.unregisterNetworkCallback(networkMonitor)
    }

    fun getConnectionType(connectionCallback: (String) -> Unit) {
        O0_2.a(this)
        // Resolved fresh on each call rather than taken from the last value pushed to the page.
        connectionCallback(NetworkTypeResolver.getTypeOfNetwork(connectivityManager))
    }

    fun connectionTypeChanged(networkType: String) {
        AppLogger.logDebug("Switched to network type: $networkType")

        // E.g. "wifi" yields connectionTypeChanged("wifi") on the page's plugin object; the value
        // is inserted as is.
        val connect = "__nimbus.plugins.NetworkInformationPlugin.connectionTypeChanged(\"$networkType\")"
        // WebView must be called on its UI thread and network callbacks may arrive elsewhere, so
        // the script is posted to the main looper.
        Handler(Looper.getMainLooper()).post { webView.evaluateJavascript(connect, null) }
    }

    companion object {
        /** The step connectionTypeChanged posts to the main thread: runs [script] in the extension's WebView. */
        @JvmStatic
        fun notifyConnectionType(extension: NetworkManagerExtension, script: String) {
            extension.webView.evaluateJavascript(script, null)
        }
    }

    inner class NetworkMonitor : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Re-queries the active network instead of inspecting the network passed in.
            val typeOfNetwork = NetworkTypeResolver.getTypeOfNetwork(connectivityManager)
            connectionTypeChanged(typeOfNetwork)
        }

        override fun onLost(network: Network) {
            // Reports "none" directly without querying the ConnectivityManager.
            connectionTypeChanged(NetworkTypeResolver.TYPE_NONE)
        }
    }
}
