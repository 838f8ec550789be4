package app.security.audit

import android.app.Application
import com.salesforce.security.core.app.SecurityAppObserver
import providers.PackagedPolicyProvider

/**
 * The app's start of the security SDK (SecuritySDKHelper.whitelistActivities): made once, it
 * starts the SDK through SecurityManager with the app's packaged policies, and [whitelist] holds the
 * activities that the SDK's checks let through.
 */
class SecurityEnforcer(application: Application, policies: PackagedPolicyProvider) {

    init {
        SecurityManager.instance = SecurityManager(application, policies)
    }

    companion object {
        @JvmStatic
        var instance: SecurityEnforcer? = null

        val whitelist: MutableList<Class<*>>
            get() = SecurityAppObserver.allowedActivities
    }
}
