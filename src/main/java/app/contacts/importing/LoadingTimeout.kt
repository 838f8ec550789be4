/*
 * Suspends through DelayHelper.delay(30000) and then sets the view model's exportData to false.
 */
package app.contacts.importing

import coroutines.DelayHelper
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel

class LoadingTimeout(val viewModel: ContactsActivityViewModel) {
    suspend fun execute() {
        DelayHelper.delay(30000)
        viewModel.exportData.value = false
    }
}
