/*
 * Fetches the mobile security config over the network as a signed JWT, verifies its RSA signature
 * with a key chosen by the token's key id, and checks its expiry, audience and payload claims
 * before turning it into an ExecutorResult. Both execute entry points run retrieveNetworkPolicies,
 * which calls handleJWT, and pass error-free results to networkSuccess. networkSuccess parses the
 * policies into an engine, saves them, and runs the engine only if the session passes the security
 * checker. Failures in fetching, splitting, key lookup or verification become failed results
 * rather than exceptions, except coroutine cancellation.
 */
package com.salesforce.security.core.policies.executor

import com.salesforce.androidsdk.app.SalesforceSDKManager
import java.util.Date
import jwt.*
import logging.logError
import android.util.Base64
import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.traits.ExecutionEngine
import com.salesforce.security.bridge.interfaces.traits.PolicyExecutor
import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import com.salesforce.security.bridge.model.Result
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.parsers.PolicySaver
import policy.EncryptionKeyManager
import app.text.SecurityUtils
import logging.logDebug
import app.network.SecurityRequest
import app.security.policy.CoroutineDataParser
import app.security.policy.FailedNetworkResult
import app.security.policy.NetworkResult
import app.security.policy.SafePolicySaver
import app.security.results.ExecutorResult
import com.nimbusds.jose.JWSObject.State as m_2
import com.nimbusds.jose.crypto.RSASSAVerifier as a_2
import com.nimbusds.jose.jwk.RSAKey as o_2
import com.nimbusds.jose.util.Base64URL as c_2
import com.nimbusds.jwt.SignedJWT as e_2
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.text.ParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes only when the first audience entry, split on dots, gives a user and an org that match the
 * current account's ids cut to their first 15 characters, so an 18-character account id is
 * compared by its first 15. An entry with fewer than three parts throws from the destructuring,
 * and retrieveNetworkPolicies catches that as a failed result.
 */
fun JwtClaims.validateAudience():Boolean {
    if (this.audience().isNullOrEmpty()){
        logError("JWT audience is null or empty: ${this.audience()}")
        return false
    }else{

        val (userId, orgId, compId) = this.audience().first().split(".")

        val account = SalesforceSDKManager.d().n().g()

        if (account.userId.take(15) != userId){
            logError("JWT userId does not match: $userId")
            return false
        }

        if (account.orgId.take(15) != orgId){
            logError("JWT orgId does not match: $orgId")
            return false
        }

        return true
    }
}

/**
 * A missing expiration, or one earlier than the current time, fails; a token that expired one
 * second ago is rejected.
 */
fun JwtClaims.validateExpiry():Boolean{
    if (this.expiration() == null || this.expiration()!!.before(Date())){
        logError("JWT expiry is null or in the past: ${this.expiration()}")
        return false
    }else{
        return true
    }
}

/**
 * At least one of pol or err must be present, so handleJWT can rely on err when pol is absent.
 */
fun JwtClaims.validatePayload():Boolean{
    return if (
        this.payload()["pol"] == null &&
        this.payload()["err"] == null
    ){
        logError("JWT payload is null")
        false
    }else{
        true
    }
}

object SfdcNetworkExecutor : PolicyExecutor, PolicySaver, PolicyParser {

    /**
     * Every retrieveNetworkPolicies call overwrites this, so it holds the version of the latest
     * request, shared by all callers.
     */
    var apiVersion = "v55.0"

    /**
     * Claim checks run in order (expiry, audience, payload) and stop at the first failure. A pol
     * claim yields NetworkResults, err alone yields NotSecureUser, a failed claim check yields
     * FailedNetwork, and an invalid signature yields a failed result typed NetworkResults.
     */
    private fun handleJWT(jws: e_2, verifier: a_2): Result {
        // The lock is on the JWS object because verify changes its state; the check throws
        // IllegalStateException for any state other than signed or verified.
        val validSignature = synchronized(jws) {

            check(jws.state == m_2.SIGNED || jws.state == m_2.VERIFIED) { "The JWS object must be in a signed or verified state" }

            // Errors other than JOSEException are wrapped in it by verify(), so callers handle a single exception type
            // from verification.
            val verified = jws.verify(verifier)

            verified
        }

        if (validSignature) {
            val jwt = jws.jwtClaimsSet

            val policies = jwt.claims["pol"]

            val errors = jwt.claims["err"]

            return if(jwt.validateExpiry() && jwt.validateAudience() && jwt.validatePayload()) { if(policies != null) { NetworkResult(SecurityUtils.serializer.parseToJsonElement(policies.toString()), ExecutorResultType.NetworkResults) } else { NetworkResult(SecurityUtils.serializer.parseToJsonElement(errors.toString()), ExecutorResultType.NotSecureUser) } } else { FailedNetworkResult(SecurityUtils.emptyJson, FailureReason.ApiFailure, ExecutorResultType.FailedNetwork) }
        }
        else { return FailedNetworkResult(SecurityUtils.emptyJson, FailureReason.ApiFailure, ExecutorResultType.NetworkResults) }
    }

    override fun canSaveData() = true

    /**
     * A result with errors returns an empty FailedNetwork result and is neither parsed nor saved;
     * executeWithFallBack differs only in the API version.
     */
    override suspend fun execute(session: SessionPolicyManager): ExecutorResult { val result = retrieveNetworkPolicies(shouldUseFallbackApi = false); return if(result.hasErrors) { ExecutorResult(mutableListOf(), ExecutorResultType.FailedNetwork) } else { networkSuccess(session, result) } }

    override suspend fun executeWithFallBack(session: SessionPolicyManager): ExecutorResult { val result = retrieveNetworkPolicies(shouldUseFallbackApi = true); return if(result.hasErrors) { ExecutorResult(mutableListOf(), ExecutorResultType.FailedNetwork) } else { networkSuccess(session, result) } }

    /**
     * Parsing and saving both happen before the security check. A user who fails the check still
     * has the policies stored but gets an empty NotSecureUser result instead of the engine's
     * output.
     */
    private suspend fun networkSuccess(session: SessionPolicyManager, result: Result): ExecutorResult {
        logDebug("Handling successful network condition")

        val engine = parseData(session.scope, result)

        if(canSaveData() && !result.hasErrors) { savePolicies(session, result) }

        val safe = EncryptionKeyManager.securityChecker.secure(session)

        return if(safe) { ExecutorResult(engine.execute(), ExecutorResultType.NetworkResults) } else { ExecutorResult(mutableListOf(), ExecutorResultType.NotSecureUser) }
    }

    override suspend fun parseData(scope: CoroutineScope, data: Result): ExecutionEngine = CoroutineDataParser.parseData(scope, data)

    private suspend fun retrieveNetworkPolicies(shouldUseFallbackApi: Boolean): Result {

        return try {
            logDebug("Making network call")
            val networkClient = SecurityAppObserver.networkProvider

            apiVersion = if (shouldUseFallbackApi) "v51.0" else "v55.0"

            val request = SecurityRequest("GET", "/services/data/$apiVersion/mobile/security/config", null, null)

            val securityResponse = withContext(Dispatchers.IO) { networkClient.sendRequest(request) }

            // The trimmed body is split at its dots. Two dots give three parts and four give five;
            // any other count throws ParseException. "a.b.c" becomes three parts, while
            // "a.b.c.d.e" is split but then rejected, since only three parts build a SignedJWT. A
            // null body becomes empty and fails the first check.
            val jwsResponse = withContext(Dispatchers.IO) {
                // split the compact serialization into its Base64URL parts
                val serialized = securityResponse.body.orEmpty().trim { it <= ' ' }
                val firstDot = serialized.indexOf(".")
                if (firstDot == -1) {
                    throw ParseException("Invalid serialized unsecured/JWS/JWE object: Missing part delimiters", 0)
                }
                val secondDot = serialized.indexOf(".", firstDot + 1)
                if (secondDot == -1) {
                    throw ParseException("Invalid serialized unsecured/JWS/JWE object: Missing second delimiter", 0)
                }
                val thirdDot = serialized.indexOf(".", secondDot + 1)
                val parts = if (thirdDot == -1) {
                    arrayOf(c_2(serialized.substring(0, firstDot)), c_2(serialized.substring(firstDot + 1, secondDot)), c_2(serialized.substring(secondDot + 1)))
                } else {
                    val fourthDot = serialized.indexOf(".", thirdDot + 1)
                    if (fourthDot == -1) {
                        throw ParseException("Invalid serialized JWE object: Missing fourth delimiter", 0)
                    }
                    if (serialized.indexOf(".", fourthDot + 1) != -1) {
                        throw ParseException("Invalid serialized unsecured/JWS/JWE object: Too many part delimiters", 0)
                    }
                    arrayOf(c_2(serialized.substring(0, firstDot)), c_2(serialized.substring(firstDot + 1, secondDot)), c_2(serialized.substring(secondDot + 1, thirdDot)), c_2(serialized.substring(thirdDot + 1, fourthDot)), c_2(serialized.substring(fourthDot + 1)))
                }
                if (parts.size != 3) {
                    throw ParseException("Unexpected number of Base64URL parts, must be three", 0)
                }
                e_2(parts[0], parts[1], parts[2])
            }

            //we can read this jwt now and verify it.

            val encodedKey = KeyFactory.getInstance("RSA")

            val kid = jwsResponse.header.keyID

            // Any key id containing MockMobileSecurity uses that fixed key name, other ids are
            // looked up as they stand, and the stored value is Base64-decoded into X.509 key
            // bytes.
            val keyString =
                if (kid.contains("MockMobileSecurity"))
                    Base64.decode(SecurityAppObserver.instance.tools.key("MockMobileSecurity"), 0)
                else
                    Base64.decode(SecurityAppObserver.instance.tools.key(kid), 0)

            val key = encodedKey.generatePublic(X509EncodedKeySpec(keyString)) as RSAPublicKey

            // The modulus and exponent are re-encoded as Base64URL to build the JWK behind the
            // verifier used in handleJWT.
            val mods = c_2.encode(key.modulus)
            val publicExponent = c_2.encode(key.publicExponent)

            val pKey = try {
                o_2(mods, publicExponent, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null as java.security.KeyStore?)
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException(e.message, e)
            }

            handleJWT(jwsResponse, a_2(pKey))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logDebug("Exception on network: ${e.message}")
            FailedNetworkResult(SecurityUtils.emptyJson, FailureReason.ApiFailure, ExecutorResultType.NetworkResults)
        }
    }

    override fun savePolicies(session: Session, policies: Result) { SafePolicySaver.savePolicies(session, policies) }
}
