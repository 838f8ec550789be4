package navigation2

import android.view.View
import android.widget.Toast
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.recordaction.RowValuesListener
import com.salesforce.easdk.impl.ui.recordaction.RecordIdPickerFragment
import com.salesforce.easdk.impl.util.UiHelper
import app.dispatch.DispatchLambda

/**
 * `RowValuesListener` implementation for RecordIdPickerFragment: lists the returned
 * rows to pick from, or hands on the only row directly.
 */
class RecordIdRowValuesListener(val fragment: RecordIdPickerFragment) : RowValuesListener {
    override fun fail(message: String) {
        fragment.run {
            this.context?.run {
                // Debuggable builds show the raw message. Release builds show a generic localized
                // error instead.
                val result = if (EaSdkManager.isDebuggable()) message else getString(R.string.recordIdPickerError)
                UiHelper.showToast(this, Toast.LENGTH_LONG, result)
            }
            // The dialog closes even when there is no context to show the toast in.
            fragment.dismissParentDialog()
        }
    }

    override fun success(rowValues: List<Map<String, String>>, displayValues: List<Map<String, String>>) {
        fragment.run {
            // fragment.view will be null if the fragment is destroyed
            if (view == null) {
                // Late results after the view is destroyed are dropped, since binding would no
                // longer be usable.
                return@run
            }

            binding.progressBar.visibility = View.GONE
            binding.container.visibility = View.VISIBLE

            // If displayValues is empty or has only one member, hand on the first row directly.
            when (displayValues.size) {
                // With zero rows an empty map is passed on. With one row there is no choice, so
                // the picker list is skipped.
                0, 1 -> {
                    RecordIdPickerFragment.handleRecordActions(fragment, rowValues.firstOrNull() ?: emptyMap())
                }
                else -> {
                    with(binding.recyclerView) {
                        // The click handler receives rowValues, so a position in displayValues
                        // selects the matching entry in rowValues. Both lists must stay in the
                        // same order.
                        adapter = DisplayValuesAdapter(displayValues, DispatchLambda(22, fragment, rowValues))
                    }
                }
            }
        }
    }
}
