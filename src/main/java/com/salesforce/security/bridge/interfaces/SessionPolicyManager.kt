/*
 * Joins Session and PolicyManager into the one type that SessionProvider.session() returns.
 */
package com.salesforce.security.bridge.interfaces

import com.salesforce.security.bridge.interfaces.traits.PolicyManager
import com.salesforce.security.bridge.model.Session

interface SessionPolicyManager :
    Session,
    PolicyManager
