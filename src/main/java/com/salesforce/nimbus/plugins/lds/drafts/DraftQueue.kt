/*
 * Routes calls by method name with serialized arguments, reporting nullable string results or
 * errors.
 */
package com.salesforce.nimbus.plugins.lds.drafts

interface DraftQueue {
    fun callProxyMethod(
        methodName: String,
        serializedArgsArray: String,
        onResult: (String?) -> Unit,
        onError: (String?) -> Unit
    )

}
