/*
 * Saves a Result's policies through EncryptionKeyManager, then derives secure status from the same
 * data. It does this only when the data converts to a non-empty map and the result reports no
 * errors.
 */
package app.security.policy

import com.salesforce.security.bridge.model.Result
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.policies.parsers.PolicySaver
import json.JsonConfig
import policy.EncryptionKeyManager

object DefaultPolicySaver : PolicySaver {
    
    override fun savePolicies(session: Session, policies: Result) {
        if (JsonConfig.toMap(policies.data).isNotEmpty() && !policies.hasErrors) {
            EncryptionKeyManager.run {
                this.policies(session, policies.data)
                determineSetSecureStatus(session, policies.data)
            }
        }
    }
}
