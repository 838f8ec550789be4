// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (Nimbus JOSE's JWSObject.verify, inlined into handleJWT; handleJWT now calls jws.verify(verifier).)
package com.salesforce.security.core.policies.executor

import N8.d_2
import N8.m_2
import O8.a_2
import V8.f_2
import W8.e_2

object SfdcNetworkExecutor : PolicyExecutor, PolicySaver, PolicyParser {

    private fun handleJWT(jws: e_2, verifier: a_2): Result {
        // Locking on the object makes the state check and the move to VERIFIED one step, so
        // concurrent callers see a consistent state.
        val validSignature = synchronized(jws) {

            check(jws.f.get() == m_2.SIGNED || jws.f.get() == m_2.VERIFIED) { "The JWS object must be in a signed or verified state" }

            // Errors other than d_2 are wrapped in d_2, so callers handle a single exception type
            // from verification.
            val verified = try { verifier.verify(jws.c, jws.d.toByteArray(f_2.a), jws.e) } catch (e: d_2) { throw e } catch (e: Exception) { throw d_2(e.message, e) }

            if (verified) { jws.f.set(m_2.VERIFIED) }

            verified
        }
    }
}
