/*
 * Swipe-left handler that marks the record as the view model's pending contact and logs a
 * "swipe_left" click event for it.
 */
package contacts.ui

import app.contacts2.ContactsAnalytics
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import kotlinx.coroutines.CoroutineScope

class SwipeLeftAction(
    private val viewModel: LeftPaneStateViewModel,
    private val record: ContactRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pendingContvHydrated = viewModel.pendingContact
        val currentRecord = pendingContvHydrated.value
        // Writes only on change, so an equal record causes no redundant state update; the event is
        // logged either way.
        if (currentRecord != record) {
            pendingContvHydrated.setValue(record)
        }
        ContactsAnalytics.logClickEvent(record.recordId, "swipe_left")
    }
}
