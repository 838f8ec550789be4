/*
 * An action bound to a records view model. Invoking it calls getItemCount for every value of i and
 * ignores the returned count.
 */
package contacts.ui

import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

internal class ContactListActionLambda(
    val viewModel: ContactListRecordsViewModel,
    val i: Int
) : () -> Unit {
    override fun invoke() {
        when (i) {
            0 -> viewModel.getItemCount()
            else -> viewModel.getItemCount()
        }
    }
}
