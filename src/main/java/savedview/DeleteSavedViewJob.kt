package savedview

import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModelImpl
import forms.OneShot

internal suspend fun deleteSavedViewJob(viewModel: SavedViewViewModelImpl,
                                        savedViewId: String) {
    try {
        viewModel.dashboardApi.deleteSavedView(viewModel.dashboardId, savedViewId)
        viewModel.removeSavedViewItem(savedViewId)
    } catch (ex: Throwable) {
        (ex as? ApiException)?.let {
            if (it.errorCode == "404") {
                // if we delete a saved view that doesn't exist we might as well just delete it locally.
                viewModel.removeSavedViewItem(savedViewId)
                return@deleteSavedViewJob
            }
        }

        viewModel.messages.postValue(OneShot(ex.message))
    }
}
