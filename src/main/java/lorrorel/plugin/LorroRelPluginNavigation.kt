package lorrorel.plugin

import androidx.core.os.bundleOf
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import app.nav.presentation.ScreenConfig
import app.contacts.ui.LeftPaneFragment
import navigation.PageReference2
import org.json.JSONObject

class LorroRelPluginNavigation(val pluginUUID: String, api: PlatformAPI) : PluginNavigation {
    override fun objectTypeAllowlist() = emptyList<String>()
    /**
     * Only page references whose JSON has type native__easyContacts (the type that the plugin adds
     * and the contacts switch and object home send) are handled;
     * missing attributes give false.
     */
    override fun canHandle(destination: Destination) = when (destination) {
        is PageReference2 -> {
            if (destination.jsonString() != null) {
                // Malformed JSON or a missing type gives false.
                runCatching { JSONObject(destination.jsonString()!!)["type"] }.getOrNull() == "native__easyContacts"
            } else false
        }
        else -> false
    }

    /**
     * Unlike canHandle, any PageReference2 gets the contacts screen here, whatever its type.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig? = when (destination) {
        is PageReference2 -> {
            ScreenConfig(
                LeftPaneFragment().apply {
                    arguments = bundleOf("ContactsPlugin" to pluginUUID)
                }
            ).apply {
                // postValue allows calling from any thread; the title is null if the plugin is no
                // longer in the registry or has no context.
                titleLiveData.postValue(
                    LorroRelPlugin.registry[pluginUUID]?.api?.contextHolder?.context
                        ?.getString(R.string.easy_contacts_name)
                )
            }
        }

        else -> null
    }
}
