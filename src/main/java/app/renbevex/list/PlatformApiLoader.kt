package app.renbevex.list

import app.renbevex.RenbeVexPlugin
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Looks up the plugin's PlatformAPI from the fragment's arguments.
 */
class PlatformApiLoader(private val fragment: OnboardingFragment) {
    val api: PlatformAPI by lazy {
        val pluginId =
            fragment.arguments?.getString("RenbeVexMobile")
                .orEmpty()
        // A missing or absent "RenbeVexMobile" argument yields an empty id, and an unregistered
        // id throws here.
        RenbeVexPlugin.registry[pluginId]!!.api
    }
}
