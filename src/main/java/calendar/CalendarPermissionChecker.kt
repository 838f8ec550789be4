package calendar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.salesforce.cordova.plugins.helpers.CalendarUpdatedService

/**
 * Checks the calendar plugins' READ_CALENDAR permission and stops the calendar update service
 * that their event requests start.
 */
object CalendarPermissionChecker {

    @JvmStatic
    fun hasCalendarPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPermission(context: Context): Boolean = hasCalendarPermission(context)

    /** Stops the update service; nothing happens when it is not running. */
    @JvmStatic
    fun uninstallBackgroundTask(context: Context) {
        context.stopService(Intent(context, CalendarUpdatedService::class.java))
    }
}
