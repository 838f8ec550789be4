package environment

import app.network.NetworkMonitor2

/**
 * The environment the security SDK runs in, as its manager reads it: whether the network is
 * available now (the same reading the security observer takes once when it loads).
 */
object SdkEnvironment {

    fun isAvailable(): Boolean = NetworkMonitor2.isNetworkAvailable()
}
