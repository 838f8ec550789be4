package plugin

import app.nav.presentation.ScreenConfig
import app.search.MobileHomeFragment
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import navigation.NavigationRequest
import navigation.PageReference
import org.json.JSONObject

/**
 * The all-lists plugin's navigation: the object lists menu asks for s1://alllists/plugin with the
 * object's page reference (its objectApiName) as the original destination, and gets that object's
 * all-lists page.
 */
class NavigationProviderImpl(val api: PlatformAPI) : PluginNavigation {

    override fun canHandle(destination: Destination): Boolean =
        destination is NavigationRequest && destination.uri.toString() == ALL_LISTS

    /** Null when the request carries no page reference naming an object. */
    override fun destinationFragment(destination: Destination): ScreenConfig? {
        if (!canHandle(destination)) return null
        val pageReference = (destination as NavigationRequest).original as? PageReference ?: return null
        val apiName = JSONObject(pageReference.toJson()).optJSONObject("attributes")
            ?.optString("objectApiName").takeUnless { it.isNullOrEmpty() } ?: return null
        return ScreenConfig(MobileHomeFragment.newInstance(apiName))
    }

    companion object {
        const val ALL_LISTS = "s1://alllists/plugin"
    }
}
