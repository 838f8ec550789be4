package com.salesforce.lmr.workers

import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin

/**
 * Kotlin extension functions for the network plugin.
 * Webview plugin conversion.
 */
fun NetworkAdapterPlugin.webViewBinder(): WebViewNetworkAdapter = WebViewNetworkAdapter(this)
