/*
 * Handles a callback result according to the kind fixed at construction. Kind 0 treats the result
 * as a list of selected records and, when the list is non-empty, passes a contact sync action to
 * the contacts-permission request. Any other kind treats the result as an IntentSender and
 * launches it through the fragment's scanner launcher. ScanOrImportAction builds kind 1 for the
 * document scanner's success result.
 */
package app.renbevex.list

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import app.compose.lambdas2.ContinuationLambda
import app.contacts.ContactSyncAction
import app.contacts.ContactsController
import app.status.ContactsPermissionHelper
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

class ContactSelectionHandler(
    private val fragment: SalesObjectFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked. A result of another type fails here, and an empty list
                // leaves the branch with no effect.
                val contacts = result as List<UIAPIRecord>
                if (contacts.isNotEmpty()) {
                    // Reading importService creates the fragment's lazy value on first use; it
                    // must be a ContactsController or the cast throws.
                    val controller = fragment.importService as ContactsController
                    val onRequested = ContinuationLambda(fragment, 22)
                    val syncAction = ContactSyncAction(contacts, controller, onRequested)
                    val context = controller.context
                    ContactsPermissionHelper.requestContactsPermission(
                        controller.api,
                        syncAction,
                        context,
                        context.getString(R.string.import_contacts_permission_title),
                        context.getString(R.string.import_contacts_permission_message)
                    )
                }
            }
            else -> {
                // Any kind other than 0 must receive an IntentSender here.
                val intentSender = result as IntentSender
                // scannerLauncher is lateinit and is assigned in onAttach, so this only works once
                // the fragment is attached.
                fragment.scannerLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
            }
        }
    }
}
