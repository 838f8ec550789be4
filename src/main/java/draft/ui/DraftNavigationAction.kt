/*
 * Maps an integer payload to a single call on the platform API, so the action can be passed
 * wherever a no-argument function is expected and run later. Payloads 0 to 4 each navigate to a
 * fixed destination and return Unit. Any other value returns a cache expiry policy instead.
 */
package draft.ui

import cache.CacheExpiryPolicy
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.util.concurrent.TimeUnit
import navigation.ContactNavigationRequest
import navigation.NavigationContext
import sdk.plugins.HomePageRoutes
import app.renbevex.PageType

/**
 * Runs the navigation action selected by [payLoad]; any other value builds a cache expiry policy
 * for the platform cache.
 */
class DraftNavigationAction(private val payLoad: Int, private val platformAPI: PlatformAPI?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Branches 0 to 4 use safe calls, so if platformAPI or its navigation is null they do
        // nothing and still return Unit.
        return when (payLoad) {
            // Only this branch passes true as goto's second argument, where payload 1 uses the
            // one-argument form.
            0 -> {
                val homePage = HomePageRoutes.buildHomePage("lsdk_no_drafts.json")
                platformAPI?.navigation?.goto(homePage, true)
                Unit
            }
            1 -> {
                val homePage = HomePageRoutes.buildHomePage("lsdk_drafts_list.json")
                platformAPI?.navigation?.goto(homePage)
                Unit
            }
            2 -> {
                val objectHomeNavigationContext = NavigationContext(
                    PageType.SALES_CLOUD_OBJECT_HOME.type, mapOf(
                        "objectApiName" to "Event",
                        "actionName" to "home"
                    )
                )
                platformAPI?.navigation?.goto(objectHomeNavigationContext)
                Unit
            }
            3 -> {
                platformAPI?.navigation?.goto(ContactNavigationRequest("Event"))
                Unit
            }
            4 -> {
                val imports = PageType.SALES_CLOUD_INCOMPLETE_IMPORTS.type
                val navigationContext = NavigationContext(imports)
                platformAPI?.navigation?.goto(navigationContext)
                Unit
            }
            else -> {
                // The fallback branch needs a platform API: a null platformAPI throws
                // NullPointerException, and a null cache throws IllegalArgumentException.
                val cache = platformAPI!!.cache ?: throw IllegalArgumentException("Required value was null.")
                // The expiry is one hour in milliseconds, 3,600,000.
                CacheExpiryPolicy(cache, TimeUnit.HOURS.toMillis(1))
            }
        }
    }
}
