package security.validation

import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.core.app.SecurityAppObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import logging2.logDebug
import policy.EncryptionKeyManager
import java.time.Instant

class PolicyValidationTask(
    private val validator: SharedState,
    private val policyManager: SessionPolicyManager
) {
    /**
     * The lock is held through waiting and validation, so concurrent callers run one at a time.
     */
    suspend fun run(): List<LoginHostPoliciesResult> {
        validator.lock.withLock {
            var delayResults =
                false // start assuming nothing running so no required delay.

            // Iterate if validator is in progress
            var expiry = Instant.ofEpochMilli(Instant.now().toEpochMilli() + SharedState.validityMillis)
            // Polls every 2 s while a run is marked active. It stops when the login host changes
            // or the validity window measured from entry has passed.
            while (validator.active) {
                val activePolicyId = SecurityAppObserver.policyManager.id;
                if (activePolicyId != policyManager.id
                    || Instant.now().isAfter(expiry)
                ) {
                    // Stop now as the login host has changed on us or the wait has expired. So
                    // previous results will be returned following completion.
                    validator.active = false
                    delayResults =
                        true // the old validator may not have finished, must return previous results.
                    break
                }
                logDebug("Run active, delaying")
                delay(2000)
                delayResults = true // a previous run was active, so reuse its results.
            }
            logDebug("Launching new validation")
            validator.active = true
            try {
                // After any wait, stored results are reused instead of validating again.
                var result = if (delayResults) {
                    EncryptionKeyManager.instance.policyResults(policyManager)
                } else {
                    policyManager.validateSecurity()
                }

                return result
            } finally {
                validator.active = false
            }
        }
    }
}
