/*
 * Tallies per-contact results into shared ref cells and calls onComplete once the number of
 * successes plus failures equals the size of the contact list.
 */
package app.contacts

import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure
import app.compose.lambdas2.ContinuationLambda
import kotlin.jvm.internal.Ref

class ContactCompletionCounter(
    private val successCount: Ref.ObjectRef<Int?>,
    private val failureCount: Ref.ObjectRef<Int?>,
    private val contacts: List<*>,
    private val onComplete: ContinuationLambda,
) : Function2<Contact?, ContactsServiceFailure?, Unit> {

    override fun invoke(contact: Contact?, failure: ContactsServiceFailure?) {
        if (failure == null) {
            // A null cell counts as zero, so the first call stores 1.
            successCount.element = (successCount.element ?: 0) + 1

        } else {
            failureCount.element = (failureCount.element ?: 0) + 1
        }
        val totalCount = (successCount.element ?: 0) + (failureCount.element ?: 0)

        // For three contacts, two successes and one failure give a total of 3, so onComplete(2, 1)
        // runs once; with an empty list the total here is never 0, so this branch is not reached.
        if (totalCount == contacts.size) {
            onComplete(successCount.element ?: 0, failureCount.element ?: 0)
        }
    }
}
