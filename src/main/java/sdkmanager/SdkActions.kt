package sdkmanager

import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.app.SecuritySDKManager
import state.SharedState

/**
 * Runs [action] over the current session's policy results once the policies are ready, as the
 * security observer's collector does; each call is its own collection.
 */
fun SecuritySDKManager.Companion.runSdkAction(action: (List<*>) -> Unit) {
    SecurityAppObserver.launchResultsCollector(action)
}

/**
 * The work on an app resume: the biometric gate starts when a check_biometric policy result
 * exists, as on the security observer's resume.
 */
class ResumeAction private constructor() : (List<*>) -> Unit {

    override fun invoke(results: List<*>) {
        SecurityAppObserver.BiometricCheckHandler.instance(results)
    }

    companion object {
        @JvmField
        val INSTANCE = ResumeAction()
    }
}

/** Makes the manager's shared state on its first read. */
class SharedStateInitializer private constructor() : () -> SharedState {

    override fun invoke(): SharedState = SharedState()

    companion object {
        @JvmField
        val INSTANCE = SharedStateInitializer()
    }
}
