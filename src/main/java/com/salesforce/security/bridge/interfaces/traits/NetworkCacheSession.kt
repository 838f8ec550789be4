package com.salesforce.security.bridge.interfaces.traits

import app.security.results.ExecutorResult
import app.security.results.PolicyResult2
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsProvider

/**
 * Combines a network executor with a cache executor; retryMax bounds network attempts.
 */
interface NetworkCacheSession: PolicyExecutor, SessionPolicyManager {
    val network: PolicyExecutor
    val cache : PolicyExecutor
    val retryMax: Int
    val criticalFailure: PolicyResult2
    val analyticsProvider: AnalyticsProvider?
    var lastNetworkCheck: Long
    /**
     * Used with lastNetworkCheck to space out network checks.
     */
    val networkCheckDelay: Long
    override fun canSaveData(): Boolean
    override suspend fun execute(session: SessionPolicyManager): ExecutorResult
    override suspend fun executeWithFallBack(session: SessionPolicyManager): ExecutorResult
    suspend fun execute(): ExecutorResult
}
