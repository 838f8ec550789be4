/*
 * Loads details for one contact id and sets detailData to the first returned record, or to null
 * when the load yields nothing.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ContactDetailViewModel

class LoadContactRecordJob(
    private val viewModel: ContactDetailViewModel,
    private val contactId: String
) {
    suspend fun run() {
        val records = viewModel.repository.loadContactDetailsOrNull(listOf(contactId))?.getOrNull()
        viewModel.detailData.value = ResultHolder(records?.firstOrNull())
    }
}
