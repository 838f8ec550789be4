/*
 * Restores the saved import statuses from the platform cache by parsing them and posting the list
 * to successData; successData is untouched when nothing is cached.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import app.contacts3.ContactImportParser

class LoadImportStatusJob(private val viewModel: ImportContactsViewModel) {
    suspend fun run() {
        val bytes = viewModel.importRepository.api.cache?.load("ImportStatus_Key")
        if (bytes != null) {
            viewModel.successData.postValue(ContactImportParser().parseStatuses(bytes))
        }
    }
}
