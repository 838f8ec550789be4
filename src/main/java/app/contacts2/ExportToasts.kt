/*
 * Turns export counts into localized messages and shows them as toasts. getExportMessage picks an
 * added, updated or error string by ResultStatus, then a plural or singular form by count.
 * showExportToasts shows a success toast and a failure toast separately, so one call can produce
 * zero, one or two toasts. Both toast paths go through showToast, which turns on the shared
 * NetworkUtils toast flag before each display.
 */
package app.contacts2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.feedback.ToastFlavor
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.util.NetworkUtils

/**
 * Utility for resolving strings for success/errors after export from the contact list
 */
class ExportToasts {
    /**
     * Resolves the text message to show upon successful export
     * @param result the save back result
     * @param recordSize the number of contacts exported
     */
    fun getExportMessage(context: FragmentActivity, result: ResultStatus?, recordSize: Int) : String {
            // A null status, or any status not listed here, returns an empty string rather than a
            // message.
            return when (result) {
                ResultStatus.SUCCESS -> {
                    // Only counts above 1 use the plural string, so 1, 0 or a negative count all
                    // take the singular form. In every case the count is passed as a string format
                    // argument, for example "3".
                    if (recordSize > 1) {
                        context.getString(R.string.save_back_added_contacts_confirmation, recordSize.toString())
                    } else {
                        context.getString(R.string.save_back_added_contact_confirmation, recordSize.toString())
                    }
                }
                ResultStatus.UPDATE -> {
                    if (recordSize > 1) {
                        context.getString(R.string.save_back_updated_contacts_confirmation, recordSize.toString())
                    } else {
                        context.getString(R.string.save_back_updated_contact_confirmation, recordSize.toString())
                    }
                }
                 ResultStatus.ERROR -> {
                    if (recordSize > 1) {
                        context.getString(R.string.save_back_added_contacts_error, recordSize.toString())
                    } else {
                        context.getString(R.string.save_back_added_contact_error, recordSize.toString())
                    }
                }
                else -> ""
            }
    }

    /**
     * Displays a success message and a failure message for the exported contacts.
     */
    fun showExportToasts(context: Context, recordSize: Int, errorSize: Int) {
        // Zero or negative counts skip their toast. For example, (context, 2, 0) shows only the
        // plural success toast, with "2" as its argument.
        if(recordSize > 0) {
            val text = context.getString(if(recordSize > 1) R.string.add_contact_multiple_success else R.string.add_contact_single_success, recordSize.toString())
            showToast(context, text, false, ToastFlavor.SUCCESS, null)
        }

        // The failure toast is independent of the success branch above, so mixed results show both
        // toasts, success first.
        if (errorSize > 0) {
            val text = context.getString(if(errorSize > 1) R.string.add_contact_multiple_failure else R.string.add_contact_single_failure, errorSize.toString())
            showToast(context, text, false, ToastFlavor.ERROR, null)
        }
    }

    fun showToast(context: Context, text: String, withIcon: Boolean, flavor: ToastFlavor, action: SFXToaster.SFXToastAction?) {
        // The flag lives on a shared object and is set to true before every toast. It stays true
        // after this call for any other code that reads it.
        NetworkUtils.toastEnabled = true
        NetworkUtils.showToastWithAction(context, text, flavor, 3500, withIcon, true, action)
    }
}
