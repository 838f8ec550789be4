package sdk

import com.salesforce.tesdk.network.client.TeNetworkClient

/**
 * Holds the network client the metrics SDK sends its requests through; null until the host app
 * sets one, and readers look it up on every call.
 */
object TeNetworkClientManager {
    var networkClient: TeNetworkClient? = null
}
