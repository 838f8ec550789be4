/*
 * Decides whether calendar reading may go ahead and reports the answer only as
 * CalendarPermissionEvent posts on the injected EventBus, so callers listen for events rather than
 * receive a result. If the security SDK blocks calendars, it posts an error message. If
 * READ_CALENDAR is already granted, it posts a granted event. In both of these cases it closes at
 * once. Otherwise it asks the system for the permission, and onRequestPermissionsResult posts the
 * outcome and closes the activity.
 */
package com.salesforce.nimbusplugins.extensions.calendar

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.aura.dagger.BridgeRegistrar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import calendar.CalendarPermissionChecker

class NativeCalendarExtensionPermissionActivity : AppCompatActivity() {
    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var securitySDK: SecuritySDKHelper

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the lateinit fields are read, or the first access to
        // securitySDK would throw.
        BridgeRegistrar.component().inject(this)
        if (securitySDK.isCalendarBlocked()) {
            securitySDK.postErrorMessage(
                eventBus,
                String.format(
                    getString(R.string.android_restricted_feature_in_simplr),
                    getString(R.string.app_read_permission_rationale)
                )
            )
            finish()
        } else if (CalendarPermissionChecker.hasCalendarPermission(this)) {
            eventBus.post(CalendarPermissionEvent(true))
            finish()
        } else {
            // Request code 80 must match the check in onRequestPermissionsResult, or the answer is
            // never handled and no event is posted.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_CALENDAR),
                80
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for any other request code are ignored and the activity stays open.
        if (requestCode == 80) {
            // An empty permissions array, as when the request is interrupted, falls through to the
            // denied branch; grantResults[0] is only read once permissions is non-empty.
            if (permissions.isNotEmpty() &&
                Manifest.permission.READ_CALENDAR == permissions[0] &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                eventBus.post(CalendarPermissionEvent(true))
            } else {
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CALENDAR
                )

                // On a permanent denial listeners get two events in order: first (false, true),
                // then the plain (false) below.
                if (!showRationale) {
                    // permission is permanently denied so send back as false & true on calendarPermission
                    eventBus.post(CalendarPermissionEvent(false, true))
                }
                eventBus.post(CalendarPermissionEvent(false))
            }
            // The activity closes after a grant and after a denial alike.
            finish()
        }
    }
}
