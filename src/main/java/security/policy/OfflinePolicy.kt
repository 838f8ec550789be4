package security.policy

import app.network.NetworkMonitor2
import app.text.SecurityUtils
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.core.app.ActivityLifecycleTracker
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.ScanTimeHelper
import com.salesforce.security.core.model.ScanTimeName
import com.salesforce.security.core.policies.rules.Policy
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.security.results.PolicyResult2
import policy.EncryptionKeyManager
import app.logging5.logError
import java.util.concurrent.TimeUnit

/**
 * OfflinePolicy
 *
 * Enforces a maximum offline time given in [days].
 *
 * On creation the last-updated scan time is stored, and a new expiry of [days] days
 * from now is stored when the network monitor reports true or the stored expiry
 * has an unknown scan type. An invalid day count is logged.
 *
 * Execution compares the current time, the last update and the expiry.
 */

class OfflinePolicy(private val days: String, private val action: SeverityLevel) : Policy {

    private val lazyResult = lazy {
        val message = SecurityUtils.getAppString(R.string.mobile_security_offline_time).format(days) + " " + SecurityUtils.getAppString(R.string.mobile_security_offline_time_exceeded)
        PolicyResult2(
            name(), SecurityUtils.getAppString(R.string.mobile_security_offline_time_title), message, "", false, name(), days, action
        )
    }

    val fallbackResult = lazy {
        val message = SecurityUtils.getAppString(R.string.mobile_security_offline_time).format(days)
        PolicyResult2(
            name(), SecurityUtils.getAppString(R.string.mobile_security_offline_time_title_fail), message, "", true, name(), days, action
        )
    }

    init {
        try {
            val manager: SessionPolicyManager = SecurityAppObserver.getPolicyManager()
            val name = ScanTimeName.Expires
            val time = EncryptionKeyManager.findTime(manager, name)
            val now = SecurityUtils.currentTimeMillis()
            // The availability check runs under a lock on the tracker's companion object.
            val available = synchronized(ActivityLifecycleTracker.Companion) {
                NetworkMonitor2.isNetworkAvailable()
            }
            // The expiry is pushed forward only while online or when no usable expiry exists, so
            // offline launches keep the old deadline.
            if (available || time.scanType == "Unknown") {
                // Example: days "7" stores now plus 604800000 ms; a non-numeric days throws and
                // skips the LastUpdated write below.
                EncryptionKeyManager.insertTime(manager, name, TimeUnit.DAYS.toMillis(days.toInt().toLong()) + now)
            }
            // LastUpdated is rewritten on every construction, online or not.
            EncryptionKeyManager.insertTime(manager, ScanTimeName.LastUpdated, now)
        } catch (e: Throwable) {
            // Any failure, including storage errors, is logged as an invalid day count.
            logError("Invalid offline time given: $days")
        }
    }

    private fun result() = lazyResult.value


    override fun name(): String = "mobile.security.max_offline"

    override fun action(): SeverityLevel = result().action

    override fun action(policyAction: SeverityLevel) = result().setAction(policyAction)

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.storeGraceTime(this, graceTime)
    }

    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = CoroutineLauncher.withContext(scope.coroutineContext) {
        try {
            val expiryDate = ScanTimeHelper.retrieveScanTime(ScanTimeName.Expires)
            val lastUpdate = ScanTimeHelper.retrieveScanTime(ScanTimeName.LastUpdated)
            val currentTime = SecurityUtils.currentTimeMillis()

            // Order matters: missing or unknown expiry is checked before the clock comparisons,
            // which read scanTime.
            when {
                // No expiry stored yet - fallback
                expiryDate.scanTime == 0L -> fallbackResult.value
                // Unknown state - fallback
                expiryDate.scanType == "Unknown" -> fallbackResult.value
                // System time earlier than last update
                currentTime < lastUpdate.scanTime -> result()
                // Last update older than expiry - fallback
                lastUpdate.scanTime < expiryDate.scanTime -> fallbackResult.value
                // Last update later than expiry
                lastUpdate.scanTime > expiryDate.scanTime -> result()
                // Last update equal to expiry - fallback
                else -> fallbackResult.value
            }
        } catch (e: Throwable) {
            // Any read failure selects result() rather than the fallback.
            result()
        }
    }
}
