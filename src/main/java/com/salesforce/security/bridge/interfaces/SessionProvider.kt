package com.salesforce.security.bridge.interfaces

import com.salesforce.security.bridge.enums.LogoutReason
import com.salesforce.security.bridge.model.Session

/**
 * Interface for a provider that can handle [Session]s for the force core engine
 */
interface SessionProvider {
    /**
     * Getter to fetch the global [Session] this library instance handles
     */
    val globalSession: Session

    /**
     * Setter to define a session from the currently logged user in the application.
     */
    fun setSession()

    /**
     * Setter to define a session from a different source in the application.
     */
    fun setSessionFrom(session: Session)

    /**
     * Returns the [SessionPolicyManager] of the current session.
     */
    fun session(): SessionPolicyManager

    /**
     * Method exposed to perform a logout from [session] with a [logoutReason] for the logout
     */
    fun logout(session: Session, logoutReason: LogoutReason)
}
