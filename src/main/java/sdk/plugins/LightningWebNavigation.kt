/*
 * Routes destinations to an LsdkFragment on behalf of one plugin, identified by the UUID given at
 * construction. canHandle converts the destination to JSON and claims quick actions, and
 * navItemPage entries whose apiName starts with "lwr_". destinationFragment converts it again and
 * passes the whole JSON to the fragment as a route. It also flattens the attributes and state
 * objects into the fragment's arguments together with the plugin UUID, and chooses a modal or
 * pushed presentation from the action name.
 */
package sdk.plugins

import android.os.Bundle
import app.bootstrap.DestinationJson
import app.dalbeDex.LsdkFragment
import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute
import org.json.JSONObject

class LightningWebNavigation(val pluginUUID: String) : PluginNavigation {

    companion object {
        /**
         * Every value is stored as its toString, so {"id":"001","n":3} gives the strings "001" and
         * "3", nested objects become their JSON text, and a null object gives an empty bundle.
         */
        private fun toBundle(jsonObject: JSONObject?): Bundle {
            val bundle = Bundle(0)
            jsonObject?.keys()?.forEach { key ->
                val value = jsonObject?.get(key)
                bundle.putString(key, value.toString())
            }
            return bundle
        }
    }

    override fun canHandle(destination: Destination): Boolean {
        // A destination that cannot be converted to JSON, or whose JSON is malformed, is not handled.
        runCatching { DestinationJson.toJson(destination) }.getOrNull()?.run {
            val optJSONObject = optJSONObject("attributes")
            // optString returns an empty string for a missing key, so apiName is null only when
            // the attributes object itself is missing.
            val apiName = optJSONObject?.optString("apiName")

            // opt gives null when "type" is missing. Quick actions are claimed whatever their
            // attributes.
            if (opt("type") == "standard__quickAction") {
                return true
            } else if (apiName != null && opt("type") == "standard__navItemPage") {
                return apiName.startsWith("lwr_")
            } else {
                return false
            }
        }
        return false
    }

    override fun destinationFragment(destination: Destination): ScreenConfig {
        // A destination with no JSON form becomes an empty object, so the route carries "{}" and
        // both argument bundles stay empty.
        val destJson : JSONObject = DestinationJson.toJson(destination) ?: JSONObject()
        val route = PageRefRoute(destJson.toString())
        val attributes = destJson.optJSONObject("attributes")
        val attributesBundle = toBundle(attributes)
        val stateBundle = toBundle(destJson.optJSONObject("state"))
        val fragment = LsdkFragment()
        Bundle().run {
            putParcelable("mhc-route", route)
            putString("mhc-container", "LightningWebRuntime")
            putString("LsdkPlugin", pluginUUID)
            // These entries are added after the fixed keys, so an attribute or state entry with
            // the same name replaces them; state goes last and wins over attributes.
            putAll(attributesBundle)
            putAll(stateBundle)
            fragment.arguments = this
        }

        //Determine presentation style based on navigation request information
        val actionName = attributes?.optString("actionName")
        // For example, "Account.edit" and "Account.create" open modally, while "Account.view", or
        // a missing actionName (an empty string), are pushed.
        val presentation =
            if (actionName?.endsWith(".edit") == true) PresentationStyle.MODAL
            else if (actionName?.endsWith(".create") == true) PresentationStyle.MODAL
            else PresentationStyle.PUSH

        // The screen's title follows the fragment's own title LiveData.
        return ScreenConfig(fragment, presentation, fragment.titleLiveData)
    }

    override fun objectTypeAllowlist(): List<String> = emptyList()
}
