/*
 * Fetches the dashboard's saved views and posts them as list items. An item is marked selected
 * when its id matches the stored selection, and its default flag comes from isInitial.
 */
package savedview

import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModelImpl

internal suspend fun loadSavedViewsJob(viewModel: SavedViewViewModelImpl) {
    try {
        val savedViews = viewModel.dashboardApi.getSavedViews(viewModel.dashboardId).savedViews
        val mappedSavedViews = savedViews.map {
            SelectableSavedView(it.label, it.id, it.id == viewModel.selectedSavedViewId, it.isInitial)
        }
        viewModel.savedViewsState.postValue(mappedSavedViews)
    } catch (ex: Exception) {
        // On any failure the list becomes empty instead of keeping stale items.
        viewModel.savedViewsState.postValue(emptyList())
        viewModel.showDeleteError()
    }
}
