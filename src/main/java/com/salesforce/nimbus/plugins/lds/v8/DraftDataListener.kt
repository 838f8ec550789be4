package com.salesforce.nimbus.plugins.lds.v8

/**
 * Callback functions for processing draft actions from the draft queue.
 */
interface DraftDataListener {
    /**
     * Receives the serialized draft action once processing resolves.
     */
    fun onSuccess(serializedAction: String)
    fun onError(error: String?)
}
