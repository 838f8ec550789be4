package com.salesforce.nimbus.plugins.lds.drafts

import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions

/**
 * Gives the web view the draft queue of the data layer's headless runtime: each call is handed to
 * the [DraftQueue] set by [initialize].
 */
@PluginOptions(name = "LdsDraftQueue")
class DraftQueuePlugin : Plugin, DraftQueue {

    @Volatile
    private var draftQueue: DraftQueue? = null

    /**
     * Sets the queue calls are handed to, once the headless runtime has made it.
     */
    fun initialize(draftQueue: DraftQueue) {
        this.draftQueue = draftQueue
    }

    /**
     * Calls [methodName] of the draft queue; before [initialize] the call fails.
     */
    override fun callProxyMethod(
        methodName: String,
        serializedArgsArray: String,
        onResult: (String?) -> Unit,
        onError: (String?) -> Unit
    ) {
        val queue = draftQueue
        if (queue == null) {
            onError("The draft queue is not ready")
            return
        }
        queue.callProxyMethod(methodName, serializedArgsArray, onResult, onError)
    }
}
