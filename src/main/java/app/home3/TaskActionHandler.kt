/*
 * Callback for a task row that hides the row, unhides it or opens the record, depending on the
 * action code. The secondary constructor fixes the code at 2, which navigates.
 */
package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import ij.NavigationTarget

class TaskActionHandler(
    private val viewModel: TaskListViewModel,
    private val record: UIAPIRecord,
    private val action: Int
) : () -> Unit {
    constructor(record: UIAPIRecord, viewModel: TaskListViewModel) : this(viewModel, record, 2)

    override fun invoke() {
        when (action) {
            0 -> {
                // Marks the row hidden by id, so hiding the same id twice still counts once.
                viewModel.hiddenRecords.put(record.id, true)
                // Compares counts only, so the check assumes that every hidden id belongs to the
                // current item list.
                val records = viewModel.getItemsState().valueOrNull() as List<*>?
                if (records != null && records.size == viewModel.hiddenRecords.size) {
                    viewModel.hasVisibleRecords = false
                }
            }
            1 -> {
                viewModel.hiddenRecords.remove(record.id)
                // Unhiding any record leaves at least one row visible, so the flag is set without
                // recounting.
                viewModel.hasVisibleRecords = true
            }
            else -> {
                // If navigation is null, nothing happens.
                viewModel.navigation?.`goto`(NavigationTarget(record.id, record.apiName))
            }
        }
    }
}
