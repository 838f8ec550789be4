/*
 * Declares a policy runner for a SessionPolicyManager, with a plain run, a fallback run and a flag
 * for saving data. NetworkCacheSession uses one runner as its network and one as its cache.
 */
package com.salesforce.security.bridge.interfaces.traits

import app.security.results.ExecutorResult
import com.salesforce.security.bridge.interfaces.SessionPolicyManager

interface PolicyExecutor {
    fun canSaveData(): Boolean
    suspend fun execute(session: SessionPolicyManager): ExecutorResult
    suspend fun executeWithFallBack(session: SessionPolicyManager): ExecutorResult
}
