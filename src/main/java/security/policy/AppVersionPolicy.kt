/*
 * Decides whether the installed app's versionName meets a minimum major.minor.patch version, and
 * answers with one of two cached PolicyResult2 objects. Package info is read once at construction.
 * execute parses both versions and compares them field by field, returning lazyResult when the app
 * is older and fallbackResult otherwise. The action getter and setter work only on lazyResult, so
 * either one builds it on first use.
 */
package security.policy

import android.content.pm.PackageInfo
import app.text.SecurityUtils
import app.version.VersionCode
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.rules.Policy
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.security.results.PolicyResult2

/**
 * AppVersionPolicy
 *
 * Enforces a minimum app version using a 3-part version format (major.minor.patch),
 * compared against the installed app version. A missing installed version counts as 0.0.0.
 */
internal class AppVersionPolicy(private val appVersion: String, private val action: SeverityLevel = SeverityLevel.Error) : Policy {
    private val packageName = SecurityAppObserver.appContext.packageName
    /**
     * Read at construction from SecurityAppObserver.appContext, so that context must be set before
     * this policy is created; getPackageInfo throws NameNotFoundException for a package name it
     * cannot find.
     */
    private val packageInfo: PackageInfo? = SecurityAppObserver.appContext.packageManager.getPackageInfo(packageName, 0)

    /**
     * Built once on first use, with the minimum-version title, the formatted minimum plus the hint
     * as message, and fail false. The device value is the versionName, or an empty string when it
     * is absent.
     */
    private val lazyResult = lazy {
        val message = SecurityUtils.getAppString(R.string.mobile_security_minimum_app_version).format(appVersion) + " " + SecurityUtils.getAppString(R.string.mobile_security_minimum_app_version_hint)

        PolicyResult2(
            name(), SecurityUtils.getAppString(R.string.mobile_security_minimum_app_version_title), message, "", false, packageInfo?.versionName ?: "", appVersion, action
        )
    }

    /**
     * Result for an installed version at or above the minimum: the fail title, the formatted
     * message without the hint, and fail true. It is built from the constructor's action, while
     * action(policyAction) is applied to lazyResult's object.
     */
    private val fallbackResult = lazy {
        val message = SecurityUtils.getAppString(R.string.mobile_security_minimum_app_version).format(appVersion)

        PolicyResult2(
            name(), SecurityUtils.getAppString(R.string.mobile_security_minimum_app_version_title_fail), message, "", true, packageInfo?.versionName ?: "", appVersion, action
        )
    }

    private fun result() = lazyResult.value

    override fun name(): String = "mobile.security.minimum_app_version"

    override fun action(): SeverityLevel = result().action

    override fun action(policyAction: SeverityLevel) = result().setAction(policyAction)

    override fun graceTimeExpires(graceTime: Long) {
        GracetimeStore.storeGraceTime(this, graceTime)
    }

    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = CoroutineLauncher.withContext(scope.coroutineContext) {
        val minVersion = SecurityUtils.parseVersion(appVersion)
        // A null versionName or null package info becomes 0.0.0, which is lower than any minimum
        // with a nonzero part.
        val deviceVersion = packageInfo?.versionName?.let { SecurityUtils.parseVersion(it) } ?: VersionCode(0, 0, 0)

        // Check if device version is less than minimum
        val needsUpdate = deviceVersion.major < minVersion.major || (deviceVersion.major == minVersion.major && deviceVersion.minor < minVersion.minor) || (deviceVersion.major == minVersion.major && deviceVersion.minor == minVersion.minor && deviceVersion.patch < minVersion.patch)

        // Major decides first, then minor, then patch. Installed 2.3.9 against minimum 2.4.0 has
        // equal majors and 3 < 4, so needsUpdate is true; 2.4.0 against 2.4.0 is not lower and
        // gives fallbackResult.
        if (needsUpdate) {
            result()
        } else {
            fallbackResult.value
        }
    }
}
