/*
 * Reads the Application from SecurityManager.instance, which must be constructed first.
 */
package app.security.audit

import android.app.Application

object ContextProvider {
    val application: Application
        get() = SecurityManager.instance.app
}
