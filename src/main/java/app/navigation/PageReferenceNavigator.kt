/*
 * Converts a PageReference into a fragment through the injected LexNavigationPlan and wraps it in
 * a back-stack launchable. The replace flag is given to the plan, while the launchable itself
 * swaps only for a redirecting EntityBridgeFragment.
 */
package app.navigation

import app.compliance.EntityBridgeFragment
import app.launch.Launchable
import app.log.AppLogger
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.chatter.navigation.LexNavigationPlan
import com.salesforce.mobile.extension.sdk.common.models.Destination
import destinations.PageReference
import org.json.JSONException
import org.json.JSONObject

class PageReferenceNavigator(private val navigationPlan: LexNavigationPlan) : AppNavigator {

    override fun supportType(): Class<out Destination> = PageReference::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? PageReference)?.let {
            try {
                val jsonObject = JSONObject(it.toJson())
                // A null fragment from the plan, or malformed JSON that is logged below, ends in
                // the final return null.
                navigationPlan.buildPageFragment(jsonObject, null, replace, false, false)?.let { fragment ->
                    val redirect = fragment is EntityBridgeFragment && fragment.isRedirect
                    val builder = Launchable.builderWithBackStack(fragment)
                    builder.swapFragment = redirect
                    return builder.build()
                }
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Failed to findNavigation for PageReference", e)
            }
        }
        return null
    }
}
