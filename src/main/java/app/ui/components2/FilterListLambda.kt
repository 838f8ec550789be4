/*
 * Takes an edited filter, puts it in the filter list in place of the selected one, and hides the
 * dialog.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import com.salesforce.android.salescloudmobile.components.model.FieldFilter

class FilterListLambda(
    private val selectedFilter: MutableState<Any?>,
    private val filters: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        // There is only an else branch, so every kind value behaves the same.
        when (kind) {
            // Replaces the edited filter with the new one and closes the dialog
            else -> {
                // The cast throws if the input is not a FieldFilter.
                val filter = input as FieldFilter
                val existingSelected = selectedFilter.value as FieldFilter?
                if (existingSelected != null) {
                    filters.value = filters.value as List<FieldFilter> - existingSelected
                }
                // The new filter is appended at the end: [A, B, C] with B selected and B2 passed
                // in becomes [A, C, B2]. With nothing selected, it is simply added.
                filters.value = filters.value as List<FieldFilter> + filter
                showDialog.value = false
            }
        }
    }

}
