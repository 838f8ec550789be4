package app.resources4

import androidx.core.os.bundleOf
import app.data.DataSource
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.nav.destination.PageReference
import app.nav.presentation.ScreenConfig
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobilecustomization.plugin.ui.McfPluginFragment
import org.json.JSONObject

/**
 * HomeBuilderNavigation
 *
 * Responsible for determining whether the given destination is intended for the
 * mcf plugin and returning its' Destination Fragment.
 */
class HomeBuilderNavigation(
    private val pluginUUID: String,
    private val api: PlatformAPI
) : PluginNavigation {

    /**
     * Identify whether the given destination is intended for this Plugin.
     * @param destination
     * @return True if this is destination should be handled by this plugin, else False.
     */
    override fun canHandle(destination: Destination): Boolean {

        // Only page references whose description JSON has type equal to native__mobileHomeBuilder
        // are claimed; everything else returns false.
        return when (destination) {
            is PageReference -> {
                // A null description, malformed JSON or a missing type key yields false.
                destination.description
                    ?.let { runCatching { JSONObject(it).get(MobileCustomizationPlugin.TYPE) }.getOrNull() }
                    .takeIf {it == MobileCustomizationPlugin.MOBILE_CUSTOMIZATION_PAGE_REFERENCE_TYPE }
                    ?.let { true } ?: false
            }
            else -> false
        }
    }

    /**
     * Provide a Plugin Fragment when the Bottom Nav requests a particular Destination's fragment.
     * @param destination Destination provided by the Nav Service.
     * @return Destination Fragment provided by the Plugin.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig? = when (destination) {
        is PageReference -> {
            // A null description gives a null ScreenConfig; attributes, id and source are required
            // and throw if absent, while state defaults to an empty string.
            destination.description?.let {
                val json = JSONObject(it)
                val attributes = json.getJSONObject(MobileCustomizationPlugin.ATTRIBUTES)
                val id = attributes.getString(MobileCustomizationPlugin.ID)
                val source = attributes.getString(MobileCustomizationPlugin.SOURCE)
                val state = json.optString(MobileCustomizationPlugin.STATE,"")
                val mcfPluginFragment = McfPluginFragment()
                // A page transaction is started here, before the fragment is shown, and its id
                // travels in the arguments so the fragment can continue it.
                val transactionId = (api.serviceProvider?.getService(
                    MobileCustomizationPlugin.O11YCUSTOMSCHEMA_ID
                ) as O11yCustomSchemaService).startTransaction(event = InstrumentationEvent(name = MobileCustomizationPlugin.EVENT_NAME_PAGE))
                // NAME carries the plugin UUID so the fragment can fetch its plugin from
                // pluginLocator.
                mcfPluginFragment.arguments = bundleOf(
                    MobileCustomizationPlugin.ID to id,
                    MobileCustomizationPlugin.SOURCE to source,
                    MobileCustomizationPlugin.STATE to state,
                    MobileCustomizationPlugin.NAME to pluginUUID,
                    MobileCustomizationPlugin.TRANSACTION_ID to transactionId,
                )
                // The screen title follows the fragment's own LiveData.
                ScreenConfig(mcfPluginFragment, titleLiveData = mcfPluginFragment.titleLiveData)
            }
        }
        else -> null
    }

    /**
     * Provide a white list of ObjectType API Names.
     * @return List containing the API Names of ObjectTypes supported by this plugin.
     */
    override fun objectTypeAllowlist(): List<String> = listOf()

    /**
     * Companion object
     */
    companion object {
        /**
         * Generate the link to use to navigate to the MCF.
         */
        fun localMCFPluginDestination(pageName: String): PageReference {
            // pageName is inserted into the JSON unescaped, so a quote or backslash in it produces
            // invalid JSON.
            return PageReference(
                """
                {
                    "${MobileCustomizationPlugin.TYPE}": "${MobileCustomizationPlugin.MOBILE_CUSTOMIZATION_PAGE_REFERENCE_TYPE}",
                    "${MobileCustomizationPlugin.ATTRIBUTES}": {
                            "${MobileCustomizationPlugin.ID}": "$pageName",
                            "${MobileCustomizationPlugin.SOURCE}": "${DataSource.LOCAL}"
                        }
                }
            """,
                null
            )
        }
    }
}
