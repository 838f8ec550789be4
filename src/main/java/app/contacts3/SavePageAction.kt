/*
 * Refetches a list-view page from the network, using the sort order of a page result held in a
 * shared reference.
 */
package app.contacts3

import kotlin.jvm.internal.Ref
import app.contacts2.ContactHelpers
import app.contacts.importing.DataResult
import com.salesforce.contacts.model.ContactPage

class SavePageAction(
    private val repository: ContactListRepository,
    private val listId: String,
    private val pageToken: Int,
    private val pageSource: Ref.ObjectRef<DataResult<ContactPage>>
) {
    suspend fun run() {
        // The page is read when run, not when built, and a missing or failed result gives null.
        val contactPage = pageSource.element.result.getOrNull()
        val sortOrder = ContactHelpers.parseSortOrder(contactPage?.sortBy)
        repository.fetchListViewFromNetwork(listId, pageToken, sortOrder)
    }
}
