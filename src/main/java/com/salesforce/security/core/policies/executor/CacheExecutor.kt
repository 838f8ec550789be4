/*
 * Runs policies from a payload read back through the encryption key manager for a session, as the
 * cached path of policy execution. The payload is parsed through the parser trait into an engine,
 * tagged as cached results or as not-secure-user depending on a top-level key. That engine is
 * executed and its results are returned with the CachedResults type. Cancellation is rethrown so
 * coroutine cancellation still propagates, while every other failure collapses into an empty
 * result.
 */
package com.salesforce.security.core.policies.executor

import app.security.policy.CacheResult
import app.security.results.ExecutorResult
import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.traits.PolicyExecutor
import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import json.JsonConfig
import kotlin.coroutines.cancellation.CancellationException
import policy.EncryptionKeyManager

interface CacheExecutor : PolicyExecutor, PolicyParser {
    override suspend fun execute(session: SessionPolicyManager): ExecutorResult {
            try {
                var policiesData = EncryptionKeyManager.instance.policies(session)
                // A cached payload carrying a "status" key is parsed as a not-secure-user result
                return if (JsonConfig.toJsonObject(policiesData).containsKey("status").not()) {
                    val results = parseData(session.scope,CacheResult(policiesData,ExecutorResultType.CachedResults))!!.execute()
                    ExecutorResult(results,ExecutorResultType.CachedResults)
                } else {
                    val results = parseData(session.scope,CacheResult(policiesData,ExecutorResultType.NotSecureUser))!!.execute()
                    ExecutorResult(results,ExecutorResultType.CachedResults)
                }
            } catch (c: CancellationException) {
                // Rethrown so that a cancelled coroutine is not turned into a FailedCache result
                // by the catch-all below.
                throw c
            } catch (t: Throwable){
                // Any other throwable, including a bad payload or a failed key manager read, becomes an
                // empty FailedCache result instead of propagating.
                return ExecutorResult(ArrayList(),ExecutorResultType.FailedCache)
            }
    }

    override suspend fun executeWithFallBack(session: SessionPolicyManager): ExecutorResult {
        TODO("Not yet implemented")
    }
}
