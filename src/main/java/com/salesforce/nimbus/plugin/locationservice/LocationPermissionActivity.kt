/*
 * Handles the location permission request as a small state machine inside one activity. onCreate
 * either finishes at once, shows the rationale dialog, or launches the system request, and
 * onPermissionsResult either finishes or falls back to the settings dialog. Dialog clicks come
 * back through the companion's static functions to the instance handlers, which dismiss the dialog
 * and finish. shownMessageId and shownOption survive recreation through the saved state, so an
 * open dialog is shown again. Every path ends in finishWith with RESULT_OK or RESULT_CANCELED.
 */
package com.salesforce.nimbus.plugin.locationservice

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Asks the user for the location permissions, explaining why first when the system advises it,
 * and offering the app's settings when they were refused for good. Finishes with RESULT_OK when
 * they are granted.
 */
class LocationPermissionActivity : AppCompatActivity() {

    private val permissionSet = PermissionSet.LocationPermissionSet()

    /**
     * Registered as a field initializer, before the activity is created, as the Activity Result
     * API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionsResult(it) }

    /**
     * A value of 0 means no dialog is open. Otherwise these hold the open dialog's string id and
     * its option: 0 for rationale, 1 for settings.
     */
    private var shownMessageId = 0
    private var shownOption = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("shownMessageId", shownMessageId)
        outState.putInt("shownOption", shownOption)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation only the open dialog, if any, is shown again. Returning here keeps a
        // second permission request from starting.
        if (savedInstanceState != null) {
            val messageId = savedInstanceState.getInt("shownMessageId")
            if (messageId != 0) showDialog(messageId, savedInstanceState.getInt("shownOption"))
            return
        }
        when {
            // Granted is checked first, so a user who already allowed location sees no prompt.
            permissionSet.isGranted(this) -> finishWith(RESULT_OK)
            permissionSet.shouldShowRequestPermissionRationale(this) -> showDialog(R.string.nimbus_location_service_educationalLocationPermission, 0)
            else -> permissionLauncher.launch(permissionSet.perms)
        }
    }

    /**
     * Shows [messageId] with yes and cancel buttons; the answer goes to the rationale (option 0)
     * or settings (option 1) handling of [LocationPermissionClickListener].
     */
    private fun showDialog(messageId: Int, option: Int) {
        // Recorded before showing, so onSaveInstanceState can restore this exact dialog.
        shownMessageId = messageId
        shownOption = option
        val listener = LocationPermissionClickListener(this, option)
        AlertDialog.Builder(this)
            .setMessage(messageId)
            .setPositiveButton(R.string.nimbus_location_service_yes, listener)
            .setNegativeButton(R.string.nimbus_location_service_cancel, listener)
            .setCancelable(false)
            .show()
    }

    private fun onRationaleDialogClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Reset so a later recreation does not bring the dismissed dialog back.
        shownMessageId = 0
        if (which == DialogInterface.BUTTON_POSITIVE) {
            permissionLauncher.launch(permissionSet.perms)
        } else {
            finishWith(RESULT_CANCELED)
        }
    }

    private fun onSettingsDialogClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        shownMessageId = 0
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The app's settings page opens in a new task, and this activity finishes as canceled
            // right away without waiting for the user's change.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        finishWith(RESULT_CANCELED)
    }

    private fun onPermissionsResult(results: Map<String, Boolean>) {
        when {
            // Every requested permission must be granted; an empty map never counts as granted.
            results.isNotEmpty() && results.values.all { it } -> finishWith(RESULT_OK)
            // Refused without the system offering to ask again: only the settings can grant them.
            !permissionSet.shouldShowRequestPermissionRationale(this) -> showDialog(R.string.nimbus_location_service_permissionRequired, 1)
            else -> finishWith(RESULT_CANCELED)
        }
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    companion object {
        @JvmStatic
        fun onRationaleDialogClick(activity: LocationPermissionActivity, dialog: DialogInterface, which: Int) =
            activity.onRationaleDialogClick(dialog, which)

        @JvmStatic
        fun onSettingsDialogClick(activity: LocationPermissionActivity, dialog: DialogInterface, which: Int) =
            activity.onSettingsDialogClick(dialog, which)

        @JvmStatic
        fun onPermissionsResult(activity: LocationPermissionActivity, results: Map<String, Boolean>) =
            activity.onPermissionsResult(results)

        /**
         * A location settings check failed: the permissions are reported as not granted.
         */
        @JvmStatic
        fun onLocationFailure(activity: LocationPermissionActivity?, origin: LocationPermissionActivity?, exception: Exception) {
            // A null activity does nothing; otherwise the activity finishes as canceled.
            activity?.finishWith(RESULT_CANCELED)
        }
    }
}
