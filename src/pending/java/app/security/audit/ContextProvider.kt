package app.security.audit

import android.app.Application

object ContextProvider {
    fun getApplication(): Application {
        // Throws if no SecurityManager has been constructed yet, because instance is lateinit.
        return SecurityManager.instance.app
    }
}
