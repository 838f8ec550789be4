/*
 * Handles taps on the manage sheet's title and subtitle for one saved view id. Action 0 deletes
 * the view and dismisses the sheet. Any other action reads the label field and the checkbox, sends
 * an update, and then dismisses.
 */
package savedview

import android.view.View
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel

/** Deletes (action 0) or updates the saved view, then closes the sheet. */
class SavedViewClickListener(
    private val fragment: ManageSavedViewFragment,
    private val savedViewId: String,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (action) {
            0 -> {
                (fragment.viewModel as SavedViewViewModel).deleteSavedView(savedViewId)
                fragment.dismiss()
                return
            }
            else -> {}
        }
        // The share checkbox state is sent as isDefaultView.
        val checked = fragment.binding.mCheckBox.isChecked
        val field = fragment.binding.mInputField.text.toString()
        var name = field
        // Only an exactly empty field falls back to the smart_tag_saved_view string;
        // whitespace-only text is sent as typed.
        if (field == "") {
            name = fragment.getString(R.string.smart_tag_saved_view)
        }
        val descText = ""
        (viewModel as SavedViewViewModel).updateSavedView(
            menuItemSavedViewId = savedViewId,
            savedViewLabel = name,
            pageId = descText,
            isDefaultView = checked,
            state = descText
        )
        fragment.dismiss()
    }
}
