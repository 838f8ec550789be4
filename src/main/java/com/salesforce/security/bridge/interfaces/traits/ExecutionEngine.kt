/*
 * Declares an engine whose suspending execute yields a list of PolicyResult2.
 */
package com.salesforce.security.bridge.interfaces.traits

import app.security.results.PolicyResult2

interface ExecutionEngine {

    suspend fun execute(): List<PolicyResult2>
}
