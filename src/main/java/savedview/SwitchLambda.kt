/*
 * Runs one of several small producers chosen by kind, most of them casting source to the type that
 * kind expects. Kinds 0, 1, 22 and 24 resolve a ViewModelStoreOwner by invoking a dispatch or
 * arguments lambda. Kinds 4, 5 and 6 build PolicyResult2 values for security policy components,
 * kind 8 wraps a platform cache in an expiry policy, kind 16 returns source unchanged, and kinds
 * 21 and 25 to 27 return a date fragment's arguments. Any other kind throws IllegalStateException,
 * and a source of the wrong type fails with ClassCastException.
 */
package savedview

import androidx.lifecycle.ViewModelStoreOwner
import app.actions.QuickActionCacheService
import app.dispatch2.DispatchLambda
import app.text.SecurityUtils
import app.ui.date.DateAbsoluteFragment
import app.ui.date.DatePresetFragment
import app.ui.date.DateRelativeFragment
import cache.CacheExpiryPolicy
import com.salesforce.easdk.impl.ui.date.DateSelectorDialogFragment
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.security.bridge.enums.SeverityLevel
import dateselector.FragmentArgumentsLambda
import app.security.results.PolicyResult2
import security.policy.UriSchemePolicy

/** Producer that runs one of several small actions on [source], selected by [kind]. */
class SwitchLambda(
    private val source: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 are the owner producers used by CreateSavedViewFragment and
        // ManageSavedViewFragment respectively.
        0 ->
            (source as DispatchLambda).invoke() as ViewModelStoreOwner
        1 ->
            (source as DispatchLambda).invoke() as ViewModelStoreOwner
        // Kinds 4 and 5 differ only in the component id and string resources; both copy the
        // policy's scheme into allowedHosts and allowedSchemes.
        4 -> {
            val string2 = SecurityUtils.getAppString(R.string.switch_string2)
            val string = SecurityUtils.getAppString(R.string.switch_string)
            val url = (source as UriSchemePolicy).scheme
            PolicyResult2(
                component = "mobile.security.browser_uri_scheme",
                componentName = string2,
                componentKey = string,
                componentValue = "",
                allowUnspecifiedPackages = true,
                allowedHosts = url,
                allowedSchemes = url,
                severityLevel = SeverityLevel.Info
            )
        }
        5 -> {
            val string4 = SecurityUtils.getAppString(R.string.switch_string4)
            val string3 = SecurityUtils.getAppString(R.string.switch_string3)
            val number = (source as UriSchemePolicy).scheme
            PolicyResult2(
                component = "mobile.security.phonecall_uri_scheme",
                componentName = string4,
                componentKey = string3,
                componentValue = "",
                allowUnspecifiedPackages = true,
                allowedHosts = number,
                allowedSchemes = number,
                severityLevel = SeverityLevel.Info
            )
        }
        // Kind 6 ignores source and uses the literal "true" for both hosts and schemes.
        6 -> {
            val string4 = SecurityUtils.getAppString(R.string.switch_string4_2)
            val string3 = SecurityUtils.getAppString(R.string.switch_string3_2)
            PolicyResult2(
                component = "mobile.security.log_policy_result",
                componentName = string4,
                componentKey = string3,
                componentValue = "",
                allowUnspecifiedPackages = true,
                allowedHosts = "true",
                allowedSchemes = "true",
                severityLevel = SeverityLevel.Info
            )
        }
        8 -> {
            val platformAPI = (source as QuickActionCacheService).platformAPI
            val cache: Cache?
            if (platformAPI == null) {
                cache = null
            } else {
                cache = platformAPI.cache
            }
            if (cache == null) null else CacheExpiryPolicy(cache, 1800000L)
        }
        // Identity producer: source is returned uncast and may be null.
        16 -> source
        // A fragment without arguments throws, naming the fragment in the message, rather than
        // yielding null; kinds 25 to 27 follow the same rule.
        21 -> ((source as DateSelectorDialogFragment).arguments ?: throw IllegalStateException("Fragment $source has null arguments"))
        22 -> (source as FragmentArgumentsLambda).invoke() as ViewModelStoreOwner
        24 -> (source as DispatchLambda).invoke() as ViewModelStoreOwner
        25 -> ((source as DateAbsoluteFragment).arguments ?: throw IllegalStateException("Fragment $source has null arguments"))
        26 -> ((source as DatePresetFragment).arguments ?: throw IllegalStateException("Fragment $source has null arguments"))
        27 -> ((source as DateRelativeFragment).arguments ?: throw IllegalStateException("Fragment $source has null arguments"))
        else -> throw IllegalStateException("kind $kind")
    }
}
