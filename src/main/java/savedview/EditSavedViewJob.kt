/*
 * Sends an edit of an existing saved view to the server and then replaces that view's local entry.
 * If the edited view is the current selection, a draft navigation event is posted so the screen
 * follows the edited content. Any exception is posted to the messages stream.
 */
package savedview

import android.widget.Toast
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModelImpl
import forms.OneShot

internal suspend fun editSavedViewJob(viewModel: SavedViewViewModelImpl,
                                      originalSavedViewId: String,
                                      label: String,
                                      isDefault: Boolean,
                                      filters: String,
                                      layout: String) {
    try {
        val editedSavedView = viewModel.dashboardApi.editSavedView(
                viewModel.dashboardId, originalSavedViewId, label, isDefault, filters, layout
        )
        // The edit keeps the original id, so the selection check is made against that id.
        val isSelected = viewModel.selectedSavedViewId == originalSavedViewId
        if (isSelected) {
            viewModel.navigationEvents.postValue(OneShot(SavedViewDraft(editedSavedView)))
        }
        // If the list has not been loaded yet (null), only the toast is shown and no local update
        // happens.
        val savedViewsState = viewModel.savedViewsState.value
        if (savedViewsState != null) {
            // The old entry is removed and then re-appended, so an edited view moves to the end of
            // the list. For example, with [A (default), B], editing B as default gives [A (not
            // default), B (default)].
            val updatedOldSavedViews = savedViewsState.filterNot { it.id == originalSavedViewId }
                    .map {
                        if (isDefault && it.isDefault) {
                            it.copy(isDefault = false)
                        } else {
                            it
                        }
                    }
            // The re-added entry keeps the original id and its previous selection state.
            viewModel.savedViewsState.postValue(updatedOldSavedViews + SelectableSavedView(label, originalSavedViewId, isSelected, isDefault))
        }

        Toast.makeText(EaSdkManager.context,
                EaSdkManager.context.getString(R.string.edit_saved_view_confirmation, label),
                Toast.LENGTH_SHORT)
                .show()
    } catch (ex: Exception) {
        viewModel.messages.postValue(OneShot(ex.message))
    }
}
