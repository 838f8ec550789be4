package com.salesforce.lmr.workers

import app.errors2.MethodBinding
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin
import cynotix.callback.NimbusPluginBase

/**
 * NimbusPlugin reflection wrapper for the network plugin.
 */
class WebViewNetworkAdapter(override val plugin: NetworkAdapterPlugin, override val pluginName: String = "LdsNetworkAdapter") :
        NimbusPluginBase(
            plugin, pluginName,
            listOf(
                MethodBinding(plugin::sendRequest, listOf()),
                MethodBinding(plugin::cancelRequest, listOf()),
            )
        )
