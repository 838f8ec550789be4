/*
 * Runs the inherited network-and-cache policy execution on the session's own coroutine scope and
 * then reshapes the result using state kept by EncryptionKeyManager for this session.
 * validateSecurity calls execute, which calls super.execute, applies the critical-failure and
 * not-secure checks, updates the stored check time and secure flag, and returns; validateSecurity
 * then saves the results. The stored check time, secure flag and policy results are shared through
 * EncryptionKeyManager.
 */
package app.session.policy

import app.security.results.ExecutorResult
import app.security.results.PolicyResult2
import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsProvider
import com.salesforce.security.bridge.interfaces.traits.PolicyExecutor
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.executor.SfdcCacheExecutor
import com.salesforce.security.core.policies.executor.SfdcNetworkExecutor
import com.salesforce.security.core.policies.sessions.CheckingNetworkCacheSession
import json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import logging2.logDebug
import policy.EncryptionKeyManager
import security.policy.SignedApiErrorPolicy
import storage.DatabaseWriteUtil
import java.time.Instant
import java.util.concurrent.TimeUnit

class CheckingSession(override val id: String): CheckingNetworkCacheSession {
    override val network: PolicyExecutor = SfdcNetworkExecutor
    override val cache: PolicyExecutor = SfdcCacheExecutor
    override val networkCheckDelay: Long = TimeUnit.MINUTES.toMillis(1)
    /**
     * Read once when the session is built from the value that execute stores after network
     * results.
     */
    override var lastNetworkCheck: Long = EncryptionKeyManager.lastCheckedPolicies(this)
    override val retryMax: Int = 1
    /**
     * Delegated, so SignedApiErrorPolicy.details supplies the value on every read.
     */
    override val criticalFailure: PolicyResult2 by SignedApiErrorPolicy.details

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope.
     */
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override val analyticsProvider: AnalyticsProvider? = SecurityAppObserver.sessionConfig

    override suspend fun execute(manager: SessionPolicyManager) = super.execute(manager)

    override suspend fun execute(): ExecutorResult = withContext(scope.coroutineContext) {
        val result = super.execute()
        val isSecure = EncryptionKeyManager.securityChecker.secure(this@CheckingSession)
        logDebug("Executing case for $id with ${result.success} who is secure: $isSecure")

        // A critical failure for a secure user reports the failure and replaces the results
        if (result.success == ExecutorResultType.CriticalFailure && isSecure) {
            // The results from super.execute are dropped, and the caller gets only this one
            // critical failure; the secure flag update further down is skipped.
            val failures = mutableListOf(criticalFailure)
            PolicyHelper.notifyCriticalAction(FailureReason.ApiFailure, failures)
            EncryptionKeyManager.policyResult(this@CheckingSession, criticalFailure)
            return@withContext ExecutorResult(failures, ExecutorResultType.CriticalFailure)
        }

        // A non-secure session with a non-empty policy set returns empty, leaving both the stored
        // check time and the secure flag unchanged.
        if (!isSecure && JsonConfig.parse(EncryptionKeyManager.policies(this@CheckingSession)).content.isNotEmpty()) {
            return@withContext ExecutorResult(ArrayList(), ExecutorResultType.NotSecureUser)
        }

        if (result.success == ExecutorResultType.NetworkResults) {
            // Stores the current time plus one minute, e.g. 1,000,000 ms becomes 1,060,000.
            EncryptionKeyManager.setLastCheckedPolicies(this@CheckingSession, networkCheckDelay + Instant.now().toEpochMilli())
        }

        // Any result other than NotSecureUser that reaches this point marks the session secure.
        EncryptionKeyManager.secure(this@CheckingSession, result.success != ExecutorResultType.NotSecureUser)
        result
    }

    override fun canSaveData(): Boolean = false

    /**
     * Once the job is cancelled, later withContext calls on this scope throw
     * CancellationException.
     */
    override fun cancelCoroutines() = scope.coroutineContext.cancel()

    override suspend fun executeWithFallBack(manager: SessionPolicyManager): ExecutorResult = TODO("Not yet implemented")

    override suspend fun validateSecurity() = withContext(scope.coroutineContext) {
        val results = execute().results
        DatabaseWriteUtil.save(this@CheckingSession, results)
        results
    }
}
