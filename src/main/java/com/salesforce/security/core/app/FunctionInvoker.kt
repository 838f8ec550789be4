/*
 * Wraps a plain callback so that coroutine code can call it through run.
 */
package com.salesforce.security.core.app

import kotlinx.coroutines.CoroutineScope

class FunctionInvoker(private val action: () -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        this.action.invoke()
    }
}
