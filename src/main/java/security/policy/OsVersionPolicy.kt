/*
 * Checks the device's Android release against the [sdk] limit, as a maximum in mode 0 and as a
 * minimum in any other mode. The mode is fixed at construction and decides how the release is
 * held, which result builder runs, the policy name and which comparison execute uses. In both
 * modes execute returns lazyResult when the limit is broken and fallbackResult otherwise.
 * primaryResult and secondaryResult hand back the same lazyResult object, so the action getter and
 * setter act on it in every mode.
 */
package security.policy

import android.os.Build
import app.text.SecurityUtils
import app.version.VersionCode
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.policies.rules.Policy
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.security.results.PolicyResult2

/**
 * OsVersionPolicy
 *
 * Enforces an OS version limit against [sdk].
 * Uses 'mode' to switch between minimum and maximum enforcement.
 *
 * Mode:
 * - 0: Maximum OS version enforcement
 * - 1: Minimum OS version enforcement
 */
class OsVersionPolicy(private val sdk: String, val action: SeverityLevel, private val mode: Int) : Policy {
    /** The policy's OS version as given, the name MaximumOsVersionDetailsLambda reads it by. */
    val sdkVersion: String get() = sdk

    /** The device's OS version as parsed in mode 0, the name MaximumOsVersionCheck reads it by. */
    val osVersion: VersionCode get() = version as VersionCode

    // Raw release string in mode 1, parsed version otherwise
    private val version = when (mode) {
        // Mode 1 keeps the raw release string, which the mode-1 builders cast to String. The
        // mode-0 code casts this value to VersionCode, so reading osVersion in mode 1 fails the
        // cast.
        1 -> Build.VERSION.RELEASE
        else -> SecurityUtils.parseVersion(Build.VERSION.RELEASE)
    }

    private val lazyResult = lazy {
        when (mode) {
            // In mode 0, execute returns this object only when the device exceeds the limit, so
            // fail (!exceedsMaximum) is false there and the message is the non-compliant text. The
            // comparison is repeated here so the result still matches the device if it is first
            // built through action().
            0 -> {
                val maxVersion = version as VersionCode
                val policyVersion = SecurityUtils.parseVersion(sdk)
                // Check if device OS version is greater than policy version
                val exceedsMaximum = maxVersion.major > policyVersion.major || (maxVersion.major == policyVersion.major && maxVersion.minor > policyVersion.minor) || (maxVersion.major == policyVersion.major && maxVersion.minor == policyVersion.minor && maxVersion.patch > policyVersion.patch)

                val message = when {
                    exceedsMaximum -> SecurityUtils.getAppString(R.string.mobile_security_maximum_os_version).format(sdk) + " " + SecurityUtils.getAppString(R.string.mobile_security_device_os_no_compliant)
                    else -> SecurityUtils.getAppString(R.string.mobile_security_device_os_compliant)
                }

                PolicyResult2(
                    name(), SecurityUtils.getAppString(R.string.mobile_security_maximum_os_version_title), message, "", !exceedsMaximum, Build.VERSION.RELEASE, sdk, action
                )
            }

            else -> {
                // Mode-1 result for a device below the minimum: the formatted minimum plus the
                // hint, fail false, and the raw release string as the device value.
                val message = SecurityUtils.getAppString(R.string.mobile_security_minimum_os_version).format(sdk) + " " + SecurityUtils.getAppString(R.string.mobile_security_minimum_os_version_hint)

                PolicyResult2(name(), SecurityUtils.getAppString(R.string.mobile_security_minimum_os_version_title), message, "", false, version as String, sdk, action)
            }
        }
    }

    val fallbackResult = lazy {
        when (mode) {
            0 -> {
                val maxVersion = version as VersionCode

                val message = when {
                    // True when the device is below or exactly at the limit, which execute treats
                    // as within the maximum.
                    maxVersion.major < SecurityUtils.parseVersion(sdk).major || (maxVersion.major == SecurityUtils.parseVersion(sdk).major && maxVersion.minor < SecurityUtils.parseVersion(sdk).minor) || (maxVersion.major == SecurityUtils.parseVersion(
                        sdk
                    ).major && maxVersion.minor == SecurityUtils.parseVersion(sdk).minor && maxVersion.patch <= SecurityUtils.parseVersion(sdk).patch) -> SecurityUtils.getAppString(
                        R.string.mobile_security_device_os_compliant
                    )

                    else -> SecurityUtils.getAppString(R.string.mobile_security_device_os_no_compliant)
                }

                // Fail is true here, as in the mode-1 fallback, and the device value is the
                // unparsed release string, not the parsed version.
                PolicyResult2(name(), SecurityUtils.getAppString(R.string.mobile_security_maximum_os_version_title), message, "", true, Build.VERSION.RELEASE, sdk, action)
            }

            else -> {
                // Mode-1 result for a device at or above the minimum: the no-compliant-text title,
                // the formatted minimum without the hint, and fail true.
                val message = SecurityUtils.getAppString(R.string.mobile_security_minimum_os_version).format(sdk)

                PolicyResult2(
                    name(), SecurityUtils.getAppString(R.string.mobile_security_device_os_no_compliant_text), message, "", true, version as String, sdk, action
                )
            }
        }
    }

    /**
     * primaryResult and secondaryResult both return lazyResult, so the mode branches in action()
     * differ only in which name they call.
     */
    fun primaryResult() = lazyResult.value

    private fun secondaryResult() = lazyResult.value

    override fun name(): String = when (mode) {
        0 -> "mobile.security.maximum_os_version"
        else -> "mobile.security.minimum_os_version"
    }

    override fun action(): SeverityLevel = when (mode) {
        0 -> primaryResult().action
        else -> secondaryResult().action
    }

    override fun action(policyAction: SeverityLevel) = when (mode) {
        0 -> primaryResult().setAction(policyAction)
        else -> secondaryResult().setAction(policyAction)
    }

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.storeGraceTime(this, graceTime)
    }

    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = when (mode) {
        0 -> {
            CoroutineLauncher.withContext(scope.coroutineContext) {
                val maxVersion = version as VersionCode
                val policyVersion = SecurityUtils.parseVersion(sdk)
                // Check if device OS version is greater than policy version
                val exceedsMaximum = maxVersion.major > policyVersion.major || (maxVersion.major == policyVersion.major && maxVersion.minor > policyVersion.minor) || (maxVersion.major == policyVersion.major && maxVersion.minor == policyVersion.minor && maxVersion.patch > policyVersion.patch)
                // Device 14.0.0 against limit 13.0.0 exceeds on major alone and gets
                // primaryResult. 13.0.0 against 13.0.0 passes no test and gets fallbackResult.
                if (exceedsMaximum) {
                    primaryResult()
                } else {
                    fallbackResult.value
                }
            }
        }

        else -> {
            CoroutineLauncher.withContext(scope.coroutineContext) {
                val minVersion = SecurityUtils.parseVersion(sdk)
                // In this mode version holds only the raw string, so the release is parsed here on
                // every run.
                val deviceVersion = SecurityUtils.parseVersion(Build.VERSION.RELEASE)

                // Check if device version is less than minimum
                val needsUpdate = deviceVersion.major < minVersion.major || (deviceVersion.major == minVersion.major && deviceVersion.minor < minVersion.minor) || (deviceVersion.major == minVersion.major && deviceVersion.minor == minVersion.minor && deviceVersion.patch < minVersion.patch)

                // Device 12.1.0 against minimum 12.1.1 has equal major and minor and 0 < 1 in
                // patch, so it gets secondaryResult. 12.1.1 gets fallbackResult.
                if (needsUpdate) {
                    secondaryResult()
                } else {
                    fallbackResult.value
                }
            }
        }
    }
}
