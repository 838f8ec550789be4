/*
 * Answers whether a network is available by reading RequestCoordinator.debugLogging. The first
 * call that finds traceEnabled false registers the connectivity callbacks.
 */
package app.cache.source

import android.net.ConnectivityManager
import app.di5.RestComponentProvider
import logging.AppLogger

class NetworkMonitor() {

    /**
     * Synchronized so that two callers on the same monitor cannot both see traceEnabled false and
     * register twice.
     */
    @Synchronized
    fun isNetworkAvailable(): Boolean {
        if (RequestCoordinator.traceEnabled.not()) {
            registerCallbacks(this)
        }
        return RequestCoordinator.debugLogging
    }

    companion object {
        internal fun registerCallbacks(monitor: NetworkMonitor) {
            val connectivityManager = RestComponentProvider.getRestComponent()
                .app()
                .getSystemService("connectivity") as ConnectivityManager
            try {
                // The flag is set before registering so that later calls skip registration. A
                // failure resets it, so the next call tries again.
                RequestCoordinator.traceEnabled = true
                if (connectivityManager.activeNetwork != null)
                    RequestCoordinator.debugLogging = true
                connectivityManager.registerDefaultNetworkCallback(RequestCoordinator.sentinel)
            } catch (t: Throwable) {
                RequestCoordinator.traceEnabled = false
                AppLogger.logInfo("Error registering network connectivity callbacks ${t.message}")
            }
        }
    }
}
