/*
 * Maps the active network to a short label: no active network gives "none", missing capabilities
 * give "unknown", and Wi-Fi and Ethernet are checked before cellular. Cellular is graded by the
 * reported downstream bandwidth.
 */
package com.salesforce.nimbusplugins.extensions.networkinfo

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Resolves network type using Connection Manager
 */
internal object NetworkTypeResolver {
    const val TYPE_UNKNOWN = "unknown"
    const val TYPE_ETHERNET = "ethernet"
    const val TYPE_WIFI = "wifi"
    const val TYPE_2G = "2g"
    const val TYPE_3G = "3g"
    const val TYPE_4G = "4g"
    const val TYPE_NONE = "none"

    const val BANDWIDTH_3G_KPBS = 144
    const val BANDWIDTH_4G_KPBS = 100000

    fun getTypeOfNetwork(cm: ConnectivityManager): String {
        val network =
            cm.activeNetwork ?: return TYPE_NONE // If there is no active network connection.

        val capabilities: NetworkCapabilities =
            cm.getNetworkCapabilities(network) ?: return TYPE_UNKNOWN
        // Checked first, so a network with several transports including Wi-Fi reports "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return TYPE_WIFI
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return TYPE_ETHERNET
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Thresholds in kbps: 100000 or more is 4g, 144 up to 99999 is 3g, below 144 is 2g;
            // e.g. 5000 gives 3g.
            return if (capabilities.linkDownstreamBandwidthKbps >= BANDWIDTH_4G_KPBS)
                TYPE_4G
            else if (capabilities.linkDownstreamBandwidthKbps >= BANDWIDTH_3G_KPBS)
                TYPE_3G
            else
                TYPE_2G
        }
        // Any other transport falls through to "unknown".
        return TYPE_UNKNOWN
    }
}
