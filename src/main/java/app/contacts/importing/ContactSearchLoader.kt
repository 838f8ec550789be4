/*
 * Runs a contact search and writes the results to the view model. It either runs a name LIKE query
 * on the local store, capped at 50 records with failed record ids removed, or sends a server
 * search through the search repository.
 */
package app.contacts.importing

import app.contacts2.ContactHelpers
import app.contacts3.ContactListviewStore
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel

class ContactSearchLoader(
    val searchTerm: String,
    val localOnly: Boolean,
    val viewModel: ContactSearchViewModel
) {
    suspend fun execute() {
        // Short terms, or searches that may not go to the server, use the local store
        val localContacts = (searchTerm.isNotEmpty() && searchTerm.length <= 2) || !localOnly

        if (localContacts) {
            val selbeDex = ContactListviewStore.selbeDexService
            val fetched = mutableListOf<ContactRecord>()
            // Without the store, the local branch posts an empty list.
            if (selbeDex != null) {
                // Doubling single quotes keeps a term like O'Neil inside the quoted LIKE literal.
                val escapedTerm = searchTerm.replace("'", "''")
                fetched.addAll(
                    ContactListviewStore.querySpecRecords(
                        "select {ContactRecords:_soup} from {ContactRecords} where {ContactRecords:name} LIKE '%$escapedTerm%'",
                        50,
                        selbeDex
                    )
                )
            }
            viewModel.resultsData.value = fetched.filter { !ContactHelpers.isFailedRecordId(it.recordId) }
        } else if (searchTerm.isNotEmpty() && searchTerm.length > 2) {
            // A null result from the repository is posted as an empty list.
            viewModel.resultsData.value = viewModel.searchRepository.searchContacts(searchTerm)
                ?: emptyList()
        }
    }
}
