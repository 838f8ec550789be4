/*
 * Runs every two-argument call through one `when` on index, and each branch casts viewModel and
 * store to the types it needs: 2 forwards a Copilot message, 3 and 20 draw Compose content, 24
 * handles a contact-import reply, and 26 passes fetched contacts on. Because the casts happen only
 * at invoke time, an index paired with the wrong fields fails with a ClassCastException. In branch
 * 24, the HTTP body is decoded into RecentImport entries, written to view-model state, saved, and
 * reported in a toast.
 */
package briefcase.fragments

import app.dashboard.async.DispatchFunction
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.model.CreateRecordResponse
import com.salesforce.android.salescloudmobile.model.ImportedContacts
import com.salesforce.android.salescloudmobile.model.RecentImport
import app.serialization.JsonProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure
import kotlinx.serialization.builtins.ListSerializer
import app.galrinex.VelveVexCallback as SessionLambda
import ixnolio.copilot.session.CopilotResetAction
import app.http.NetworkResponse
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Lambda
import app.ui.components2.RecordActions
import actions2.ActivityComposerAction
import androidx.compose.runtime.Composable
import app.encoders.MessageToasts
import app.encoders.ToastActions
import app.contacts2.ContactHelpers as ContactsContextHelper
import copilot.ui2.ClearHistory
import app.renbevex.PageType as RenbeVexRoute
import app.feedback.ToastFlavor as MessageType

/** Function2 shared by several call sites; [index] selects the behaviour and what [viewModel] and [store] hold. */
class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Fixes the index at 26, so the function becomes the success callback and the context is later
     * used to look up the recently imported list.
     */
    constructor(context: Context, function: Function2<*, *, *>) : this(26, function as Lambda<*>, context)

    /**
     * The flags argument is dropped; only index, viewModel and store reach the primary
     * constructor.
     */
    constructor(viewModel: Any?, store: Any?, flags: Int, index: Int) : this(index, viewModel, store)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Indices other than 2, 3, 20, 24 and 26 return without doing anything.
        when (index) {
            2 -> {
                val message = p1 as String
                val uri = p2 as Uri?
                (viewModel as DispatchFunction).invoke(store as CopilotViewModel, message, uri)
            }
            3 -> {
                val composer = p1 as Composer
                // If the changed flags masked with 0xb equal 2 and the composer is skipping,
                // nothing is emitted. For example, flags 2 skip and flags 3 recompose ClearHistory
                // with a reset action built from the view model and store.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val copilotViewModel = viewModel as CopilotViewModel
                    val onSend = store as SessionLambda
                    (@Composable { ClearHistory(true, CopilotResetAction(copilotViewModel, onSend)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            20 -> {
                val composer = p1 as Composer
                // Same skip test as index 3; here viewModel must hold the action list and store
                // the record.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The changed mask is the record's stability bits (0: a stable class) shifted
                    // three places and ORed with 8.
                    val changed = (0 shl 3) or 8
                    val caseRecord = store as UIAPIRecord
                    (@Composable { RecordActions(viewModel as List<ActivityComposerAction>, caseRecord, false) } as (Composer, Int) -> Unit)(composer, changed)
                }
            }
            24 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val importContactsViewModel = viewModel as ImportContactsViewModel
                // The context is read before the status check because both toast paths need its
                // resources; a null contextHolder throws here.
                val context: Context = importContactsViewModel.api.contextHolder!!.context
                // Only a null error with status exactly 200 counts as success; any other status,
                // even another 2xx, takes the failure path.
                if (error == null && response.statusCode == 200) {
                    val json = JsonProvider.json
                    val body = String(response.body!!, Charsets.UTF_8)
                    val createRecordResponses = json.decodeFromString(
                        ListSerializer(CreateRecordResponse.serializer()), body
                    ) as List<CreateRecordResponse>
                    val importedContacts = store as ImportedContacts
                    // Each contact is paired with the response at the same position. The list must
                    // therefore have at least as many entries as there are contacts, or an
                    // IndexOutOfBoundsException is thrown; three contacts need responses 0, 1 and
                    // 2.
                    val recentImports = importedContacts.contacts.mapIndexed { i, importedContact ->
                        val createRecordResponse = createRecordResponses[i]
                        val recordId = createRecordResponse.id
                        val recordFields = mutableMapOf(
                            "Name" to mapOf(
                                "displayValue" to "${importedContact.firstName} ${importedContact.lastName}",
                                "value" to null
                            )
                        )
                        // First available number wins.
                        val phone = importedContact.phone
                            ?: importedContact.mobilePhone
                            ?: importedContact.homePhone
                            ?: importedContact.otherPhone
                        if (phone != null) {
                            recordFields["Phone"] = mapOf("displayValue" to phone, "value" to null)
                        }
                        // A response without an id still gives a record, with an empty id, and its
                        // errors go into the RecentImport.
                        val record = UIAPIRecord("Contact", recordId ?: "", recordFields)
                        RecentImport(record, importedContact, createRecordResponse.errors)
                    }
                    importContactsViewModel.recentImports.value = recentImports
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastImportTime = importContactsViewModel.lastImportTimestamp
                    // The timestamp is stored on the view model first and the saved value is read
                    // back from it, so the state and the save use the same time.
                    lastImportTime.longValue = currentTimeMillis
                    importContactsViewModel.saveImportedContacts(importContactsViewModel.getRecentImports(), lastImportTime.longValue)
                    // Even one failed response switches to the error toast, worded by the number
                    // of failures; for example, 10 results with 2 failures use the plural for 2.
                    val errorCount = createRecordResponses.count { !it.success }
                    if (errorCount > 0) {
                        val quantityString = context.resources.getQuantityString(R.plurals.case_quantity_string, errorCount, errorCount)
                        MessageToasts.showMessage(
                            importContactsViewModel.api, MessageType.ERROR, quantityString, true,
                            ToastActions.create(6, null, RenbeVexRoute.SALES_CLOUD_INCOMPLETE_IMPORTS.type)
                        )
                    } else {
                        // With no failures, the count is the total number of responses, so 5
                        // created records use the plural for 5.
                        val quantityString = context.resources.getQuantityString(
                            R.plurals.case_count, createRecordResponses.size, createRecordResponses.size
                        )
                        MessageToasts.showMessage(
                            importContactsViewModel.api, MessageType.SUCCESS, quantityString, true,
                            ToastActions.create(6, null, RenbeVexRoute.SALES_CLOUD_RECENTLY_IMPORTED.type)
                        )
                    }
                } else {
                    val api = importContactsViewModel.api
                    val messageType = MessageType.ERROR
                    // Transport errors and non-200 replies share this one message, and
                    // recentImports is left unchanged.
                    val string = context.getString(R.string.case_string)
                    MessageToasts.showSimpleMessage(api, messageType, string, 12)
                }
            }
            26 -> {
                val contacts = p1 as Array<Contact>
                val contactsServiceFailure = p2 as ContactsServiceFailure?
                if (contactsServiceFailure == null) {
                    val callback = viewModel as Lambda<*>
                    (callback as (Array<Contact>, Any?) -> Any?).invoke(
                        contacts, ContactsContextHelper.getRecentlyImportedList(store as Context)
                    )
                }
            }
        }
    }
}
