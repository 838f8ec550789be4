/*
 * Adapts a DraftQueuePlugin to a four-argument function type, so callers can invoke it like a
 * function. Each call passes method, parameters and both callbacks on to callProxyMethod
 * unchanged.
 */
package com.salesforce.chatter.aura

import com.salesforce.nimbus.plugins.lds.drafts.DraftQueuePlugin

class DraftQueueCallProxy(private val draftQueuePlugin: DraftQueuePlugin) :
    (String, String, (String?) -> Unit, (DataError?) -> Unit) -> Unit {
    override operator fun invoke(
        method: String,
        parameters: String,
        success: (String?) -> Unit,
        failure: (DataError?) -> Unit
    ) {
        draftQueuePlugin.callProxyMethod(method, parameters, success, failure)
    }
}
