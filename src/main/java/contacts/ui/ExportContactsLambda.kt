/*
 * Click handler for exporting contacts from a list view. It first logs an analytics event when the
 * view model has a list name. It then opens ExportSelectListDialogFragment with the plugin name
 * and list id.
 */
package contacts.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.contacts.ui.ExportSelectListDialogFragment
import app.contacts2.ContactsAnalytics
import androidx.core.os.bundleOf
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class ExportContactsLambda(val viewModel: ContactListRecordsViewModel, val activity: Activity, val pluginName: String?) :
    Function0<Unit> {
    override fun invoke() {
        val contactListViewName = viewModel.listName
        val listviewId = viewModel.listId
        // The event is skipped when listName is null, but the export dialog can still open.
        if (contactListViewName != null) {
            ContactsAnalytics.logClickEvent(
                eventName = "export_from_list_view",
                attributes = mapOf(
                    "contactListViewName" to contactListViewName,
                    "contactListViewId" to listviewId
                )
            )
        }
        // The dialog needs a FragmentActivity's supportFragmentManager. With a plain Activity or a
        // null pluginName, the click only does the logging.
        if (activity is FragmentActivity) {
            if (pluginName != null) {
                val fragmentObj = ExportSelectListDialogFragment()
                // The argument keys "ContactsPlugin" and "listviewId" are what the fragment
                // receives in its arguments Bundle.
                fragmentObj.arguments = bundleOf(
                    "ContactsPlugin" to pluginName,
                    "listviewId" to listviewId,
                )
                fragmentObj.show(activity.supportFragmentManager, "MultiExportFragment")
            }
        }
    }
}
