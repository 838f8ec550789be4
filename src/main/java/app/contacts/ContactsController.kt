/*
 * Holds the contacts service and the Android context that sync actions read. Both are lateinit, so
 * initialize must run before either is used. The companion also gives a shared IO coroutine scope
 * and a helper that builds a phone data row.
 */
package app.contacts

import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import androidx.fragment.app.FragmentManager
import app.home3.FragmentPermissionHandler
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ContactsController(val api: PlatformAPI) {
    companion object {
        /**
         * Because of SupervisorJob, a failing child coroutine does not cancel the other coroutines
         * in this shared scope.
         */
        val Scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        /**
         * Builds a row with the phone MIME type, the number and the numeric phone type. For
         * example, a type of Phone.TYPE_WORK marks a work number.
         */
        fun buildPhoneValues(type: Int, number: String): ContentValues {
            return ContentValues().apply {
                put(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                put(ContactsContract.CommonDataKinds.Phone.TYPE, type)
            }
        }
    }

    lateinit var contactsService: ContactsService
    lateinit var context: Context

    /**
     * Replaces both fields on each call.
     */
    fun initialize(context: Context, fragmentManager: FragmentManager) {
        this.contactsService = ContactsService(
            context,
            FragmentPermissionHandler(fragmentManager, 1),
            null,
        )
        this.context = context
    }
}
