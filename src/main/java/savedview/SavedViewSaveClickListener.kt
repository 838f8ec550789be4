/*
 * A dialog button handler that sends the captured values to the view model as an update of the
 * chosen view and then closes the saved-view panel.
 */
package savedview

import android.content.DialogInterface

internal class SavedViewSaveClickListener(private val fragment: CreateSavedViewFragment,
                                          private val selectedView: SelectableSavedView,
                                          private val label: String,
                                          private val isDefault: Boolean,
                                          private val filters: String,
                                          private val layout: String) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // filters comes before isDefault in this call, which is a different order from the
        // constructor's.
        fragment.viewModel.updateSavedView(
                selectedView.id, label, filters, isDefault, layout)

        // Dismiss the panel
        val fragmentManager = fragment.requireParentFragment().requireParentFragment().childFragmentManager
        SavedViewPanelFragment.dismissPanel(fragmentManager)
    }
}
