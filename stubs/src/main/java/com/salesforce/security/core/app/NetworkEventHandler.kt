/*
 * Stand-in for the security SDK's NetworkEventHandler (com.salesforce.security.core.app), which the tree
 * lacks: SecuritySdkInitializer runs it on each event of NetworkMonitor2.networkEvents. As
 * SecurityAppObserver.isNetworkAvailable's comment says, network events keep that flag current.
 */
package com.salesforce.security.core.app

class NetworkEventHandler {

    fun run(available: Boolean) {
        SecurityAppObserver.isNetworkAvailable = available
    }
}
