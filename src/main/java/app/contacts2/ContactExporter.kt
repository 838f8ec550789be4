/*
 * Starts a single-contact export into the device contacts, but only after contact permissions are
 * in place, and reports how it ended. The caller must register a launcher whose result goes to
 * onExportResult. launchExportSingleContact hands its export work to ContactPermissions as a
 * callback. When that callback runs, AndroidContactsService builds an insert intent and the
 * caller's launcher starts it. onExportResult then shows the success toast and logs the analytics
 * event. buildPhoneContentValues builds one phone data row in ContactsContract form.
 */
package app.contacts2

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

object ContactExporter {
    /**
     * Launches contact services to export contact. Prompts user to grant contact permissions if required.
     */
    fun launchExportSingleContact(context: Context, api: PlatformAPI, contactRecord: ContactRecord?, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // SINGLE_EXPORT is not CALLER_ID, so ContactPermissions always lets the rationale dialog
        // show for this export.
        val type = ExportType.SINGLE_EXPORT
        val title = context.getString(R.string.contact_export_prompt_title)
        val message = context.getString(R.string.contact_export_prompt_message)

        // When both contact permissions are already held, the lambda runs right away. Otherwise it
        // is handed on through the permission request. If the platform has no permission service,
        // nothing runs and no toast appears.
        ContactPermissions.requestContactPermissions(api, { ->
            val exportService = AndroidContactsService(context)
            exportService.exportSingleContact(contactRecord) {
                val intent = exportService.insertNewContact(it)
                // A null intent counts as one failed contact. Calling showExportToasts with (0, 1)
                // skips the success toast and picks the single-failure string.
                if (intent == null) {
                    ExportToasts().showExportToasts(context, 0, 1) // one error
                } else {
                    activityResultLauncher.launch(intent)
                }
            }
        }, context, title, message, type)
    }

    /**
     * Returns ContentValues representing a phone number
     */
    fun buildPhoneContentValues(type: Int, number: String): ContentValues {
        return ContentValues().apply {
            // The MIMETYPE marks the row as a phone number. TYPE takes the caller's phone type
            // constant unchanged.
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
            put(ContactsContract.CommonDataKinds.Phone.TYPE, type)
        }
    }

    /**
     * Handles the activity result of launchExportSingleContact
     */
    fun onExportResult(result: ActivityResult, context: Context) {
        // Only RESULT_OK counts as success. Any other code, including a back press, gets no toast
        // and is logged as a cancel.
        if (result.resultCode == Activity.RESULT_OK) {
            ExportToasts().showExportToasts(context, 1, 0)
        }
        val eventName = if (result.resultCode == Activity.RESULT_OK) "export_single_contact_confirm" else "export_single_contact_cancel"
        ContactsAnalytics.logClickEvent(eventName = eventName)
    }

}
