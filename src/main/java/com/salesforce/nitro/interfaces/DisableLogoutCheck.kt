package com.salesforce.nitro.interfaces

/**
 * Interface that can be implemented to allow the user to overwrite the logout checks
 */
interface DisableLogoutCheck {
    /**
     * A method that can be overwritten to disable Logout Checks
     *
     * @return if true, logout checks are disabled.
     */
    @Suppress("unused")
    fun shouldDisableLogoutCheck(): Boolean
}
