/*
 * Exposes a wrapped NetworkAdapter to Nimbus as a plugin. Each request first passes through
 * MultipartRequestHelper, which is backed by the BinaryStore, and is then forwarded; cancellations
 * are forwarded unchanged.
 */
package com.salesforce.nimbus.plugins.lds.network

import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore
import java.util.concurrent.ExecutorService

@PluginOptions(
    name = "LdsNetworkAdapter",
)
class NetworkAdapterPlugin(
    private val network: NetworkAdapter,
    binaryStore: BinaryStore,
    private val executorService: ExecutorService,
) : NetworkAdapter, Plugin {
    /**
     * Only this helper holds the BinaryStore, since the store is not kept as a field of the
     * plugin.
     */
    private val multipartRequestHelper = MultipartRequestHelper(binaryStore)

    @BoundMethod
    override fun sendRequest(
        request: Request,
        onResponse: (Response) -> Unit,
        onError: (NetworkError) -> Unit
    ): String {
        val updatedRequest = multipartRequestHelper.makeRequestToSend(request)
        // The wrapped adapter's token is returned unchanged, so cancelRequest can pass it straight
        // back.
        return network.sendRequest(updatedRequest, { onResponse(it) }, { onError(it) })
    }

    @BoundMethod
    override fun cancelRequest(token: String) {
        network.cancelRequest(token)
    }
}
