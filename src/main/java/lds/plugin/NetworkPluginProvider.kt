/*
 * Builds a network plugin on each getPlugin call: it reads the REST client and instance server
 * from the shared SDK manager, wraps them in an HTTP adapter, and pairs that with one shared
 * binary store whose methods return empty, null or false, plus a new single-thread executor per
 * call.
 */
package lds.plugin

import app.lds2.HttpNetworkAdapter
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin
import java.io.InputStream
import java.util.concurrent.Executors

/**
 * Creates [NetworkAdapterPlugin] instances configured with the current REST client and instance server URL.
 * @see [NetworkAdapterPlugin]
 */
object NetworkPluginProvider {
    /**
     * Retrieves a [NetworkAdapterPlugin] instance.
     * @return A NetworkAdapterPlugin instance.
     * @see [NetworkAdapterPlugin]
     */
    fun getPlugin(): NetworkAdapterPlugin {
        // The manager instance may be null; the safe calls then carry null forward into both the
        // client and the host.
        val sdkManager = SelbeDexAbstractSDKManager.instance
        val client = sdkManager?.salesforceClientManager?.peekRestClient()
        val host = sdkManager?.userAccountManager?.getInstanceServer()
        // The non-null assertion throws NullPointerException when no manager or REST client is
        // available, while a null host is handed to the adapter unchanged.
        val adapter = HttpNetworkAdapter(client!!, host)


        // Create and return plugin
        return NetworkAdapterPlugin(adapter, binaryStore, Executors.newSingleThreadExecutor())
    }

    // No-op binary store; nothing is cached or stored.
    private val binaryStore = object : BinaryStore {
        override suspend fun cacheBinary(url: String, type: Int): String {
            return ""
        }

        override fun cachedBinary(url: String): ByteArray? {
            return null
        }

        override fun cachedBinaryStream(url: String): InputStream? {
            return null
        }

        override fun createUniqueStreamUri(): String {
            return ""
        }

        override fun removeBinary(url: String): Boolean {
            return false
        }

        override fun saveBinaryStream(
            streamUri: String,
            stream: InputStream,
            mimeType: String
        ) {
        }

        // Returns an empty string instead of a storage location, since no data is kept.
        override fun storeBinary(data: ByteArray, type: String, index: Int): String {
            return ""
        }

        override fun updateUrl(currentUrl: String, newUrl: String, index: Int) {

        }
    }
}
