/*
 * Declares a single operation that deletes data for the given Session.
 */
package com.salesforce.security.bridge.interfaces.database

import com.salesforce.security.bridge.model.Session

interface DbClean {

    fun delete(session: Session)
}
