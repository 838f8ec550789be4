/*
 * Creates a saved view on the server for the view model's dashboard and then updates the local
 * state to match. The new entry is added as the only selected item, its id is stored as the
 * selection, and a navigation event is posted for it. Any exception is posted to the messages
 * stream as a one-shot message.
 */
package savedview

import android.widget.Toast
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModelImpl
import forms.OneShot

internal suspend fun createSavedViewJob(viewModel: SavedViewViewModelImpl,
                                        label: String,
                                        isDefault: Boolean,
                                        filters: String,
                                        layout: String) {
    try {
        val newSavedView = viewModel.dashboardApi.createSavedView(
                viewModel.dashboardId, label, isDefault, filters, layout)
        val oldSavedViews = viewModel.savedViewsState.value.orEmpty()
        // All existing entries are deselected because the new one is appended as selected. If the
        // new view is the default, every existing entry also loses its default flag, so at most
        // one entry stays default.
        val newSavedViews = oldSavedViews.map {
            val updatedIsDefault = if (isDefault) { false } else { it.isDefault }
            it.copy(isSelected = false, isDefault = updatedIsDefault)
        }

        // The new entry is appended at the end. It is built from the label passed in, not from the
        // label the server returns.
        viewModel.savedViewsState.postValue(newSavedViews + SelectableSavedView(label, newSavedView.id, true, isDefault))
        viewModel.selectedSavedViewId = newSavedView.id
        viewModel.navigationEvents.postValue(OneShot(SavedViewItem(newSavedView)))

        Toast.makeText(EaSdkManager.context,
                EaSdkManager.context.getString(R.string.create_saved_view_confirmation, label),
                Toast.LENGTH_SHORT)
                .show()
    } catch (ex: Exception) {
        viewModel.messages.postValue(OneShot(ex.message))
    }
}
