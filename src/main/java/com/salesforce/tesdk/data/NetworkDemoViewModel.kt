package com.salesforce.tesdk.data

import androidx.lifecycle.ViewModel

/**
 * Shared ViewModel for metrics API demos.
 */
class NetworkDemoViewModel : ViewModel() {
    /**
     * One state instance per view model, created on first read and kept across configuration
     * changes.
     */
    val state: NetworkDemoState by lazy { NetworkDemoState() }
}
