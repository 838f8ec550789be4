/*
 * Callable as a plain () -> Unit, it logs a sort click event and then opens the sort dialog over
 * the contact list. It stops with an error toast when the network is down. It opens the dialog
 * only when the context is a FragmentActivity, passing the dialog the shared records view model.
 */
package contacts.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.contacts.ui.ContactListFragment
import app.contacts2.ContactsAnalytics
import app.contacts2.ExportToasts
import app.contacts2.NetworkHelper
import app.feedback.ToastFlavor
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class SortContactsAction(val platformApi: PlatformAPI?, val context: Context, val contactsViewModel: ContactListRecordsViewModel) : Function0<Unit> {
    override fun invoke() {
        ContactsAnalytics.logClickEvent(eventName = "sort_contacts")
        // Throws IllegalArgumentException when the platform API or its application is null, after
        // the analytics event has already been logged.
        val application = platformApi?.contextHolder?.application ?: throw IllegalArgumentException("Required value was null.")
        if (!NetworkHelper.isNetworkConnected(application)) {
            ExportToasts().showToast(context, context.getString(R.string.sort_contacts_action_text), false, ToastFlavor.ERROR, null)
            return
        }
        val context = context
        // For any other context type, nothing happens after the network check.
        if (context is FragmentActivity) {
            val contactListFragment = ContactListFragment()
            contactListFragment.viewModel = contactsViewModel
            contactListFragment.show(context.supportFragmentManager, "SortContactsDialog")
        }
    }
}
