/*
 * Declares an owner of a CoroutineScope that can cancel its coroutines and can suspend to validate
 * security.
 */
package com.salesforce.security.bridge.interfaces.traits

import app.security.results.PolicyResult2
import kotlinx.coroutines.CoroutineScope

interface PolicyManager {
    val scope: CoroutineScope
    fun cancelCoroutines()
    suspend fun validateSecurity(): List<PolicyResult2>
}
