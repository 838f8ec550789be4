/*
 * Executes policies delivered as a JSON element, the network path of policy execution. Saving is
 * delegated to SafePolicySaver and parsing to CoroutineResultParser, with canSaveData overridden
 * to true. Execute parses the JSON into an engine and saves the policies before anything else. It
 * then asks the security checker whether the session is secure, and only a secure session runs the
 * engine, whose results come back tagged as NetworkResults.
 */
package com.salesforce.security.core.policies.executor

import app.security.policy.CoroutineResultParser
import app.security.policy.NetworkResult
import app.security.policy.SafePolicySaver
import app.security.results.ExecutorResult
import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.traits.PolicyExecutor
import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import com.salesforce.security.core.policies.parsers.PolicySaver
import kotlinx.serialization.json.JsonElement
import policy.EncryptionKeyManager

class PolicyStringExecutor(val policies : JsonElement) :
    PolicyExecutor,PolicySaver by SafePolicySaver,PolicyParser by CoroutineResultParser{

    override suspend fun execute(session: SessionPolicyManager): ExecutorResult {
        val scope = session.scope
        val engine = parseData(scope,NetworkResult(policies,ExecutorResultType.NetworkResults))

        //Save the policies before we execute them. This ensures that they get cached just in case.
        if (canSaveData()) {
            savePolicies(session,NetworkResult(policies,ExecutorResultType.NetworkResults))
        }

        //If we are not secure, we do not execute the policies.
        val isNotSecure = EncryptionKeyManager.instance.securityChecker.secure(session).not()
        // An insecure session gets an empty NotSecureUser result; the parsed engine is discarded,
        // but the copy saved above remains.
        if (isNotSecure) {
            return ExecutorResult(ArrayList(),ExecutorResultType.NotSecureUser)
        }

        val results = engine!!.execute()
        return ExecutorResult(results,ExecutorResultType.NetworkResults)
    }

    /**
     * Returning true here means execute saves the policies on every call.
     */
    override fun canSaveData(): Boolean {
        return true
    }

    override suspend fun executeWithFallBack(session: SessionPolicyManager): ExecutorResult {
        TODO("Not yet implemented")
    }

}
