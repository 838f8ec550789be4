/*
 * Works out what kind of network the device's current default network is and caches the answer for
 * a short time. checkNetwork reads the active network and its capabilities from the lazily
 * obtained ConnectivityManager. currentNetworkType calls checkNetwork at most once per
 * CHECK_WINDOW milliseconds and returns cachedNetworkType in between.
 */
package com.salesforce.lmr.observability

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkTypeDetector(context: Context) {
    companion object {
        /**
         * Upper bounds, in kbps of downstream bandwidth, for each cellular class; any positive
         * value above MAX_SPEED_4G counts as 5G.
         */
        private const val MAX_SPEED_2G = 100
        private const val MAX_SPEED_3G = 7000
        private const val MAX_SPEED_4G = 50000

        private const val CHECK_WINDOW = 1000
    }

    enum class NetworkType(
        val networkName: String,
    ) {
        WIFI("WiFi"),
        CELLULAR_2G("2g"),
        CELLULAR_3G("3g"),
        CELLULAR_4G("4g"),
        CELLULAR_5G("5g"),
        CELLULAR("Cellular"),
        ETHERNET("Ethernet"),
        BLUETOOTH("Bluetooth"),
        UNKNOWN("Unknown"),
        NONE("None"),
    }

    private val connectivityManager by lazy {
        context.getSystemService(ConnectivityManager::class.java)
    }

    private var activeNetwork: Network? = null
    /**
     * Starts at 0.0, so the first read of currentNetworkType always runs checkNetwork.
     */
    private var lastUpdate: Double = 0.0
    private var cachedNetworkType: NetworkType = NetworkType.NONE

    private fun checkNetwork(): NetworkType {
        activeNetwork = connectivityManager.activeNetwork

        activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)?.let { networkCapabilities ->
                return if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    NetworkType.WIFI
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    val speedMbps = networkCapabilities.linkDownstreamBandwidthKbps

                    // The value is kbps from linkDownstreamBandwidthKbps. For example, 5000 falls
                    // in 101..7000 and gives CELLULAR_3G, while 0 or a negative value matches no
                    // range and gives plain CELLULAR.
                    when (speedMbps) {
                        in 1..MAX_SPEED_2G -> NetworkType.CELLULAR_2G
                        in (MAX_SPEED_2G + 1)..MAX_SPEED_3G -> NetworkType.CELLULAR_3G
                        in (MAX_SPEED_3G + 1)..MAX_SPEED_4G -> NetworkType.CELLULAR_4G
                        in (MAX_SPEED_4G + 1)..Int.MAX_VALUE -> NetworkType.CELLULAR_5G
                        else -> NetworkType.CELLULAR
                    }
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    NetworkType.ETHERNET
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    NetworkType.BLUETOOTH
                } else {
                    NetworkType.UNKNOWN
                }
            }
        }

        // Reached when there is no active network or its capabilities are null.
        return NetworkType.NONE
    }

    val currentNetworkType: NetworkType
        get() {
            val now = System.currentTimeMillis().toDouble()

            // For example, a read 400 ms after the last check returns the cached type, while one
            // at 1000 ms or later queries again.
            if (now - lastUpdate < CHECK_WINDOW) {
                return cachedNetworkType
            }

            lastUpdate = now
            cachedNetworkType = checkNetwork()
            return cachedNetworkType
        }
}
