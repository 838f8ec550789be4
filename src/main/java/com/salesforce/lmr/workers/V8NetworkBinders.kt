package com.salesforce.lmr.workers

import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin

/**
 * Kotlin extension functions for the network plugin.
 * V8 plugin conversion.
 */
fun NetworkAdapterPlugin.v8Binder(): V8NetworkAdapter = V8NetworkAdapter(this)
