package com.salesforce.security.bridge.interfaces.traits

import app.security.results.ExecutorResult
import app.security.results.PolicyResult2
import com.salesforce.security.bridge.enums.ExecutorResultType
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

    /**
     * Runs [session]'s policies from the network, and from the cache when the network fails.
     */
    override suspend fun execute(session: SessionPolicyManager): ExecutorResult {
        val result = network.execute(session)
        return if (result.success == ExecutorResultType.FailedNetwork) cache.execute(session) else result
    }

    override suspend fun executeWithFallBack(session: SessionPolicyManager): ExecutorResult

    /**
     * This session's check. Once lastNetworkCheck has passed, the network is asked, and asked again
     * on the fallback API up to retryMax times while it fails; before then, or when it keeps
     * failing, the cache answers. When both the network and the cache fail, the result is the
     * critical failure. lastNetworkCheck holds the next time the network may be asked, as it is
     * stored, so a network answer moves it networkCheckDelay ahead.
     */
    suspend fun execute(): ExecutorResult {
        var networkFailed = false
        if (System.currentTimeMillis() >= lastNetworkCheck) {
            var result = network.execute(this)
            var retries = 0
            while (result.success == ExecutorResultType.FailedNetwork && retries < retryMax) {
                retries++
                result = network.executeWithFallBack(this)
            }
            if (result.success != ExecutorResultType.FailedNetwork) {
                lastNetworkCheck = System.currentTimeMillis() + networkCheckDelay
                return result
            }
            networkFailed = true
        }
        val cached = cache.execute(this)
        return if (networkFailed && cached.success == ExecutorResultType.FailedCache) {
            ExecutorResult(listOf(criticalFailure), ExecutorResultType.CriticalFailure)
        } else {
            cached
        }
    }
}
