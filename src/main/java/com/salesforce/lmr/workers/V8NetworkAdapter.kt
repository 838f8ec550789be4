package com.salesforce.lmr.workers

import app.errors2.MethodBinding
import app.v8.JavascriptCallbackBridge
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin

/**
 * Javascript callback reflection wrapper for the network plugin.
 */
class V8NetworkAdapter(override val plugin: NetworkAdapterPlugin, override val pluginName: String = "LdsNetworkAdapter") :
    JavascriptCallbackBridge(
    plugin, pluginName,
    listOf(
        MethodBinding(plugin::sendRequest, listOf()),
        MethodBinding(plugin::cancelRequest, listOf()),
    )
)
