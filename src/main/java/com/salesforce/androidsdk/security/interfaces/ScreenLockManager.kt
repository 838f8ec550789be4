package com.salesforce.androidsdk.security.interfaces

/**
 * Interface for screen lock managers.
 */
interface ScreenLockManager {

    /**
     * Determines if the screen lock screen should be presented.
     *
     * @return True - if it should be presented, False - otherwise.
     */
    val isEnabled: Boolean

    /**
     * Returns the locked status of screen.
     *
     * @return True - if locked, False - otherwise.
     */
    val isLocked: Boolean

    /**
     * Locks the screen manager.
     */
    fun lock()
}
