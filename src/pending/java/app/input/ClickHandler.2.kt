// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.input

import com.salesforce.chatter.R
import android.app.Activity
import app.di3.AuraAppHolder
import app.search.ui.SearchResultRow
import common.Factory
import events.ItemSelectedEvent
import androidx.lifecycle.ViewModelProvider
import app.permissions2.PermissionDisclosureHelper
import app.renbevex.list.BaseRecordScreen
import app.status.ContactsPermissionHelper
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import copilot.ui.ActionLambda

/**
 * Click listener whose behaviour is chosen by kind. Each branch casts target to a different type,
 * so a kind must be paired with a target of that type or onClick throws ClassCastException. Kinds
 * other than 1, 7 and 9 do nothing.
 */
class ClickHandler constructor(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The search result row's kind 1 (its row click posting the selected item).
            1 -> {
                // Kind 1 posts only when both the row's item and its itemId are non-null. The
                // event is posted sticky, so a subscriber that registers after the click still
                // receives the last selection.
                val row = target as SearchResultRow
                val item = row.item
                if (item != null) {
                    val itemId = row.itemId
                    if (itemId != null) {
                        Factory.eventBus(AuraAppHolder).postSticky(ItemSelectedEvent(item, itemId))
                    }
                }
            }
            // Kind 7 needs an Activity as target.
            7 -> PermissionDisclosureHelper.onShowDisclosure(target as Activity)
            9 -> {
                val screen = target as BaseRecordScreen
                val controller = screen.contactsController
                val context = screen.requireContext()
                val fragmentManager = screen.requireActivity().supportFragmentManager
                // The contacts controller is set up before the record lookup, so this step runs
                // even when the later steps stop early.
                controller.setUp(context, fragmentManager)
                // Without a recordId argument nothing further happens.
                val recordId = screen.arguments?.getString("recordId")
                if (recordId != null) {
                    val api = screen.platformApi
                    // The view model is keyed by "RecordHighlights_" plus the record id, so id 001
                    // gives key RecordHighlights_001. Any request with the same key on this screen
                    // returns the same instance.
                    val model = ViewModelProvider(screen, PlatformViewModelFactory(api))
                        .get("RecordHighlights_" + recordId, RecordHomeViewModel::class.java)
                    // If the path state holds no value yet, valueOrNull gives null and no dialog
                    // is shown.
                    val record = model.pathState.value.valueOrNull() as UIAPIRecord?
                    if (record != null) {
                        val contacts = screen.contactsController
                        val launcher = model.listener
                        val callback = ActionLambda(record, launcher, contacts)
                        val dialogContext = contacts.context
                        // The dialog context, title and message all come from the contacts
                        // controller's context. The confirmation is shown on the controller's
                        // fragment manager, with a callback built from the record, the view
                        // model's listener and the controller.
                        val title = contacts.context.getString(R.string.click_title)
                        val message = contacts.context.getString(R.string.click_message)
                        ContactsPermissionHelper.showConfirmation(contacts.fragmentManager, callback, dialogContext, title, message)
                    }
                }
            }
        }
    }
}
