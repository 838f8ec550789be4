package com.salesforce.nitro.interfaces

import android.content.Context

/**
 * Interface to enable your application to supply a database password.
 */
interface DatabasePasscode {
    /**
     * A method of defining a database password.
     *
     * @param ctx application context
     * @return database passcode
     */
    @Suppress("unused")
    fun getUserPasscodeForDb(ctx: Context): String
}
