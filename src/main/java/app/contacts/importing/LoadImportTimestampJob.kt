/*
 * Reads the cached import timestamp bytes, decodes them as UTF-8 text and posts the string to
 * messageData; nothing is posted when no entry exists.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel

class LoadImportTimestampJob(private val viewModel: ImportContactsViewModel) {
    suspend fun run() {
        val bytes = viewModel.importRepository.api.cache?.load("ImportTimestamp_Key")
        if (bytes != null) {
            viewModel.messageData.postValue(String(bytes, Charsets.UTF_8))
        }
    }
}
