/*
 * Implements Permissions for one Activity by checking company contact and calendar blocks through
 * SecuritySDKHelper before granting or requesting anything. Blocked requests only post an error
 * message, and neither callback runs. Requests that include READ_CALENDAR go through
 * PermissionDisclosureHelper with a disclosure screen. All other requests go to ActivityCompat,
 * with their success and fail callbacks stored in PendingPermissionRequests under a fresh request
 * code.
 */
package app.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.mobile.extension.sdk.api.app.Permissions
import di.AuraAppHolder
import app.permissions2.PermissionDisclosure
import app.permissions2.PermissionDisclosureHelper
import app.links3.PluginPermission

class ActivityPermissions(private val activity: Activity) : Permissions {
    /**
     * The string resource is used as a format string, with the app name substituted, and the
     * result is posted on the component bus.
     */
    private fun showBlockedMessage(stringResId: Int) {
        val format = activity.getString(stringResId)
        val providerName = activity.getString(com.salesforce.app.R.string.app_name)
        val message = String.format(format, providerName)
        SecuritySDKHelper.getInstance().postErrorMessage(AuraAppHolder.getComponent().bus(), message)
    }

    /**
     * True only when the permission is neither contacts- nor calendar-blocked and the system
     * reports it granted.
     */
    override fun hasPermission(permission: String): Boolean {
        return !isCalendarBlocked(arrayOf(permission)) &&
                !isContactsBlocked(arrayOf(permission)) &&
                this.activity.checkSelfPermission(
                    permission
                ) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermissions(
        permissions: Array<String>,
        success: () -> Unit,
        fail: () -> Unit,
        message: String?,
    ) {
        // Contacts is checked before calendar, so a request for both while both are blocked shows
        // only the contacts message.
        if (isContactsBlocked(permissions)) {
            return showBlockedMessage(com.salesforce.app.R.string.contacts_access_blocked)
        }
        if (isCalendarBlocked(permissions)) {
            return showBlockedMessage(com.salesforce.app.R.string.calendar_access_blocked)
        }
        // When READ_CALENDAR is present, only READ_CALENDAR is passed to the disclosure flow, so
        // any other permissions in the array are not requested.
        if (Manifest.permission.READ_CALENDAR in permissions) {
            PermissionDisclosureHelper.requestPermission(
                PermissionDisclosure(
                    Manifest.permission.READ_CALENDAR,
                    com.salesforce.app.R.drawable.ic_calendar_icon_pk82q52_t,
                    activity.getString(com.salesforce.app.R.string.csf_plugins_permission_disclosure_calendar_title),
                    message ?: activity.getString(com.salesforce.app.R.string.csf_plugins_permission_disclosure_calendar_message),
                ),
                this.activity as ComponentActivity,
                success,
                fail
            )
        } else {
            // Registers the callbacks under a new request code
            val requestCode = PendingPermissionRequests.counter.incrementAndGet()
            // The entry is stored before the system request is made, so it is already registered
            // under requestCode when a result arrives.
            PluginPermission(requestCode, success, fail).let {
                PendingPermissionRequests.items.add(
                    it
                )
            }
            ActivityCompat.requestPermissions(this.activity, permissions, requestCode)
        }
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permission)
    }

    companion object {
        /**
         * Returns the SDK's contacts-blocked answer as soon as a READ_CONTACTS or WRITE_CONTACTS
         * entry is found, and false when none is present; for example, CAMERA plus WRITE_CONTACTS
         * yields the SDK's answer.
         */
        fun isContactsBlocked(permissions: Array<String>): Boolean {
            return run scenario@ {
                for (p in permissions) {
                    if (p in listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)) {
                        when (SecuritySDKHelper.getInstance().isContactsBlocked()) {
                            true -> return@scenario true
                            false -> return@scenario false
                        }
                    }
                }
                false
            }
        }

        /**
         * Same rule as isContactsBlocked, but for READ_CALENDAR and WRITE_CALENDAR and the SDK's
         * calendar flag.
         */
        fun isCalendarBlocked(permissions: Array<String>): Boolean {
            return run scenario@ {
                for (p in permissions) {
                    if (p in listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                        when (SecuritySDKHelper.getInstance().isCalendarBlocked()) {
                            true -> return@scenario true
                            false -> return@scenario false
                        }
                    }
                }
                false
            }
        }
    }
}
