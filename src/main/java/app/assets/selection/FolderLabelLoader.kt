package app.assets.selection

import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModelImpl

/**
 * Sets the view model's title from the dashboard's folder and emits the folder id.
 */
class FolderLabelLoader(
    private val viewModel: InterAppViewModelImpl,
    private val dashboard: Dashboard
) {
    /**
     * Does nothing unless in-app navigation is enabled, so the title stays unset and no folder id
     * is emitted.
     */
    suspend fun load() {
        if (viewModel.isInAppNavigationEnabled) {
            var label = dashboard.folder.label
            // A folder labelled with the current user's name is shown under a localized name.
            if (label == EaSdkManager.getNetworkProvider().getUser().displayName) {
                label = EaSdkManager.context.getString(R.string.asset_picker_my_folder_name)
            }
            viewModel.title = label

            // Emitted after the title is set; emit suspends until collectors accept the id.
            viewModel.actionFlow.emit(dashboard.folder.id)
        }
    }
}
