/*
 * Turns one HomeListItem into a SelectableAsset, marked selected only when its assetId equals the
 * view model's pendingDashboardId.
 */
package app.assets.selection

import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModelImpl

internal class InterAppItemMapper(
    private val item: HomeListItem,
    private val viewModel: InterAppViewModelImpl
) {
    fun map(): SelectableAsset {
        val title = item.title
        val assetId = item.assetId
        val isSelected = item.assetId == viewModel.pendingDashboardId
        return SelectableAsset(
            label = title,
            id = assetId,
            isSelected = isSelected
        )
    }
}
