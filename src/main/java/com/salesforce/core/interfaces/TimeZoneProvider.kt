package com.salesforce.core.interfaces

/**
 * Gives the user's time zone as stored by the app.
 */
interface TimeZoneProvider {
    /** @return the stored time zone id, or null when none has been stored */
    fun getTimezoneId(): String?
}
