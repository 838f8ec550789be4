/*
 * Sets the loading flag in the records view model's state by copying it; both variant values make
 * the same change.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class FilterToggleHandler(private val variant: Int, private val vm: ContactListRecordsViewModel) {
    operator fun invoke(loading: Boolean) {
        when (variant) {
            0 -> vm.state = vm.state.copy(isLoading = loading)
            else -> vm.state = vm.state.copy(isLoading = loading)
        }
    }
}
