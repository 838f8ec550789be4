/*
 * Turns the Android contact picker's outcome into EventBus events. The host forwards permission
 * results to onRequestPermissionResult and picker results to onActivityResult. A READ_CONTACTS
 * grant for request code 50 starts the picker. A returned URI is queried through the activity's
 * content resolver, and the first row is wrapped as SFAddressBookContact and posted in a
 * GetContactsEvent. Failures post a GetContactsErrorEvent holding a JSON error with
 * AddressBookPickerError or NoPermissionsGranted. Result codes other than RESULT_OK and
 * RESULT_CANCELED post nothing.
 */
package com.salesforce.nimbusplugins.extensions.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import app.logging.LoggerFactory
import com.salesforce.cordova.plugins.helpers.SFPluginHelper
import com.salesforce.cordova.plugins.objects.SFAddressBookContact
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsErrorEvent
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsEvent
import java.util.logging.Level
import java.util.logging.Logger
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity supplies the content resolver and launches the picker, and eventBus receives each
 * outcome.
 */
open class ExtensionHelper(open val activity: Activity, val eventBus: EventBus) {

    /**
     * The companion, named ErrorFactory, holds the shared log tags, the logger and a JSON error
     * builder.
     */
    companion object ErrorFactory {
        internal val TAG: String = ExtensionHelper::class.java.simpleName
        private const val FAILURE_PARAMETER = "error"
        const val FAILURE_PICKER_ERROR = "AddressBookPickerError"

        const val PERMISSION_REQUEST_CODE_READ_CALENDAR = 80
        private const val TAG_ACTIVITY_RESULT = "onActivityResult"
        private val LOGGER: Logger = LoggerFactory.getLogger(ExtensionHelper::class.java)

        /**
         * Builds an object with a single "error" key, so "AddressBookPickerError" gives
         * {"error":"AddressBookPickerError"}. A JSONException is logged and the object is still
         * returned.
         */
        fun errorObjectWithMessage(message: String): JSONObject {
            var errorObject = JSONObject()
            try {
                errorObject.put(FAILURE_PARAMETER, message)
            } catch (e: JSONException) {
                LOGGER.logp(Level.INFO, TAG, "errorObjectWithMessage", e.toString())
            }
            return errorObject
        }
    }

    /**
     * Reached only from onActivityResult after a data URI was seen. A result code matching neither
     * branch of the when falls through without logging or posting.
     */
    private fun convertToJson(resultCode: Int, intent: Intent) {
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                LOGGER.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, "result canceled")
                val errorObject = SFPluginHelper.errorObjectWithMessage(FAILURE_PICKER_ERROR)
                eventBus.post(GetContactsErrorEvent(errorObject))
            }
            Activity.RESULT_OK -> {
                val uri = intent.data
                val contentResolver = activity.contentResolver
                // The non-null assertion holds because onActivityResult already checked
                // intent.data. The query itself may still return a null cursor, which
                // isValidCursor handles.
                val c: Cursor? = contentResolver.query(uri!!, null, null, null, null)
                // When the activity is not a ComponentActivity, the cursor is closed and a picker
                // error is posted.
                if (activity is ComponentActivity) {
                    try {
                        // isValidCursor also moves the cursor to its first row, so
                        // SFAddressBookContact receives a cursor already positioned on the picked
                        // contact.
                        if (isValidCursor(c)) {
                            try {
                                val contactObject = SFAddressBookContact(activity, c)
                                eventBus.post(GetContactsEvent(contactObject))
                            } catch (e: Exception) {
                                LOGGER.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, e.toString())
                                val errorObject = SFPluginHelper.errorObjectWithMessage(FAILURE_PICKER_ERROR)
                                eventBus.post(GetContactsErrorEvent(errorObject))
                            }
                        } else {
                            LOGGER.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, "picked person returned a null cursor")
                            val errorObject = SFPluginHelper.errorObjectWithMessage(FAILURE_PICKER_ERROR)
                            eventBus.post(GetContactsErrorEvent(errorObject))
                        }
                    } catch (e: Exception) {
                        LOGGER.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, e.toString())
                        val errorObject = SFPluginHelper.errorObjectWithMessage(FAILURE_PICKER_ERROR)
                        eventBus.post(GetContactsErrorEvent(errorObject))
                    } finally {
                        // The finally block closes the cursor on the success path and on every
                        // error path alike.
                        c?.close()
                    }
                } else {
                    c?.close()
                    LOGGER.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, "activity is not a ComponentActivity")
                    val errorObject = SFPluginHelper.errorObjectWithMessage(FAILURE_PICKER_ERROR)
                    eventBus.post(GetContactsErrorEvent(errorObject))
                }
            }
        }
    }

    /**
     * Returns false for a null cursor or an empty result set. As a side effect it moves a
     * non-empty cursor to row 0.
     */
    private fun isValidCursor(c: Cursor?): Boolean {
        return ((c != null) && (c.moveToFirst()))
    }

    /**
     * Only PERMISSION_GRANTED counts, so a denied permission returns false, for example
     * READ_CONTACTS.
     */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Opens the contact picker; its result comes back through onActivityResult. Request code 200
     * marks the picker, as in the Cordova address book plugin.
     */
    fun startContactPickerActivity() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE
        activity.startActivityForResult(intent, 200)
    }

    /**
     * Request code 50 is the READ_CONTACTS request: once granted the picker starts, otherwise a
     * NoPermissionsGranted error is posted.
     */
    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != 50) return
        // Only the first permission and result are checked. Empty arrays, which arrive when the
        // request is interrupted, count as a denial.
        if (grantResults.isNotEmpty() && permissions.isNotEmpty() &&
            Manifest.permission.READ_CONTACTS == permissions[0] && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startContactPickerActivity()
        } else {
            eventBus.post(GetContactsErrorEvent(SFPluginHelper.errorObjectWithMessage("NoPermissionsGranted")))
        }
    }

    /**
     * A null intent or missing URI is reported before the result code is examined, so a cancel
     * without data is also posted as AddressBookPickerError.
     */
    fun onActivityResult(resultCode: Int, intent: Intent?) {
        if (intent != null && intent.data != null) {
            convertToJson(resultCode, intent)
        } else {
            LOGGER.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, "No data returned")
            val errorObject = SFPluginHelper.errorObjectWithMessage(FAILURE_PICKER_ERROR)
            eventBus.post(GetContactsErrorEvent(errorObject))
        }
    }
}
