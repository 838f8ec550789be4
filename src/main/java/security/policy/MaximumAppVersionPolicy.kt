/*
 * Configures the maximum-app-version rule from a version string and a severity that defaults to
 * Warn. At construction it reads the app's own PackageInfo through SecurityAppObserver.appContext.
 * execute runs MaximumAppVersionCheck in the caller's coroutine context, and resolveDetails is the
 * shared accessor for the violation result used by the check and by both action methods.
 */
package security.policy

import android.content.pm.PackageInfo
import app.security.results.PolicyResult
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class MaximumAppVersionPolicy(
    val appVersion: String,
    val severity: SeverityLevel = SeverityLevel.Warn
) : Policy {

    private val packageName = SecurityAppObserver.appContext.packageName
    /**
     * Looked up once at construction, so SecurityAppObserver.appContext has to be usable when the
     * policy is created.
     */
    val packageInfo: PackageInfo? = SecurityAppObserver.appContext
        .packageManager.getPackageInfo(packageName, 0)

    val details: Lazy<PolicyResult> = lazy(MaximumAppVersionDetailsLambda(this, 0))
    val alternateDetails: Lazy<PolicyResult> = lazy(MaximumAppVersionDetailsLambda(this, 1))

    override fun name(): String = "mobile.security.maximum_app_version"

    override fun action(policyAction: SeverityLevel) {
        // Builds the violation result if it does not exist yet, then overwrites its action; the
        // compliant result keeps severity.
        resolveDetails().action = policyAction
    }

    override fun action(): SeverityLevel = resolveDetails().action

    override suspend fun execute(scope: CoroutineScope) =
        withContext(scope.coroutineContext) { MaximumAppVersionCheck(this@MaximumAppVersionPolicy)() }

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.expire(this, graceTime)
    }

    /**
     * The first call runs MaximumAppVersionDetailsLambda variant 0; later calls return the same
     * object.
     */
    fun resolveDetails(): PolicyResult = details.value
}
