package app.galrinex

import app.featureflag.FeatureFlagRegistry
import com.salesforce.tesdk.detail.GalriNexVMImpl

class MetricsFilterLambda(private val viewModel: GalriNexVMImpl) {

    // Appends the unfollow or follow menu item to the default items, depending on the current follow state.
    operator suspend fun invoke(it: Boolean) : List<Any> {
        // With the follow flag off, only the default items are returned, whatever the follow
        // state.
        val followFlagEnabled = FeatureFlagRegistry.isFeatureEnabled("userHasTableauFollowMetricsEnabled")
        val menuItemsList = viewModel.defaultItems
        if (followFlagEnabled) {
            // True means already followed, so the opposite action is appended; each call builds a
            // new list.
            return when (it) {
                true -> menuItemsList + listOf(ChatterAuthService)
                false -> menuItemsList + listOf(ContactsDefaults)
            }
        }
        return menuItemsList
    }
}
