/*
 * Keeps RequestCoordinator.debugLogging in step with the platform's network callbacks. It is set
 * true when a network becomes available, and false when one is lost or none is available, so
 * readers of that flag see the latest reported state.
 */
package app.cache.source

import android.net.ConnectivityManager
import android.net.Network
import logging.AppLogger

internal class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        AppLogger.logDebugIfVerbose("Network is available")
        RequestCoordinator.debugLogging = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        AppLogger.logDebugIfVerbose("Network connection lost")
        RequestCoordinator.debugLogging = false
    }

    override fun onUnavailable() {
        super.onUnavailable()
        AppLogger.logDebugIfVerbose("Network connection unavailable")
        RequestCoordinator.debugLogging = false
    }
}
