/*
 * Contract for persisting a policy Result on behalf of a Session.
 */
package com.salesforce.security.core.policies.parsers

import com.salesforce.security.bridge.model.Result
import com.salesforce.security.bridge.model.Session

interface PolicySaver {
    fun savePolicies(session: Session, policies: Result)
}
