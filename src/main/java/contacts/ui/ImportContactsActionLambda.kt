/*
 * Passes a callback value to the import view model: action type 0 hands it on as a record id, and
 * any other type refreshes the import state when the value is false. Any other value type fails
 * the cast.
 */
package contacts.ui

import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel

class ImportContactsActionLambda(val viewModel: ImportContactsViewModel, val actionType: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> viewModel.handleRecordId(value as String)
            else -> if ((value as Boolean).not()) viewModel.refreshImportState()
        }
    }

}
