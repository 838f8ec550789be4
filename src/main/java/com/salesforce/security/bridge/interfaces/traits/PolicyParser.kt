/*
 * Declares a parser that turns a Result into an ExecutionEngine inside a given scope, or returns
 * null.
 */
package com.salesforce.security.bridge.interfaces.traits

import com.salesforce.security.bridge.model.Result
import kotlinx.coroutines.CoroutineScope

interface PolicyParser {

    suspend fun parseData(scope: CoroutineScope, data: Result): ExecutionEngine?
}
