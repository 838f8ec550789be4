/*
 * Exposes the allowed-device-list rule through the Policy interface. It records the device's brand
 * and model at construction and keeps a violation result and a compliant result, each built lazily
 * by AllowedDeviceListDetailsLambda. execute runs SubdomainMatchEvaluator in the caller's
 * coroutine context, and grace-time expiry goes to GracetimeStore.
 */
package security.policy

import android.os.Build
import app.security.results.PolicyResult
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AllowedDeviceListPolicy(
    private val action: SeverityLevel = SeverityLevel.Critical
) : Policy {

    val severity: SeverityLevel
        get() = action

    /**
     * Brand and model joined by one space, for example "google Pixel 7"; read once when the policy
     * is created.
     */
    val deviceModel = Build.BRAND + " " + Build.MODEL
    var allowedDevices: List<String> = ArrayList()

    val details: Lazy<PolicyResult> = lazy(AllowedDeviceListDetailsLambda(this, 0))
    val alternateDetails: Lazy<PolicyResult> = lazy(AllowedDeviceListDetailsLambda(this, 1))

    override fun name(): String = "mobile.security.allowed_device_list"

    /**
     * Builds the violation result if needed and overwrites only its action; severity and the
     * compliant result keep the constructor value.
     */
    override fun action(policyAction: SeverityLevel) {
        details.value.action = policyAction
    }

    /**
     * Reflects the last action(policyAction) call, which can differ from severity.
     */
    override fun action(): SeverityLevel = details.value.action

    override suspend fun execute(scope: CoroutineScope) =
        withContext(scope.coroutineContext) { SubdomainMatchEvaluator(this@AllowedDeviceListPolicy).evaluate() }

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.expire(this, graceTime)
    }
}
