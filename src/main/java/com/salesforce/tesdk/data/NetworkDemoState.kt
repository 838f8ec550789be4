package com.salesforce.tesdk.data

/**
 * The state the metrics API demos share through [NetworkDemoViewModel].
 */
class NetworkDemoState
