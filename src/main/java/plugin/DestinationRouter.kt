package plugin

import app.nav.presentation.ScreenConfig
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation

/**
 * The navigation of the UEM plugins (the GarvaBex of app.uem and the one of the garvabex package),
 * made with the id under which the plugin registered itself. These plugins serve views through the
 * view provider service and no destination names a screen of theirs, so the router takes none.
 */
class DestinationRouter private constructor(
    val pluginId: String,
    val kind: Int,
    val api: PlatformAPI?,
) : PluginNavigation {

    constructor(pluginId: String, kind: Int) : this(pluginId, kind, null)

    constructor(pluginId: String, api: PlatformAPI) : this(pluginId, 0, api)

    override fun canHandle(destination: Destination): Boolean = false

    override fun destinationFragment(destination: Destination): ScreenConfig? = null
}
