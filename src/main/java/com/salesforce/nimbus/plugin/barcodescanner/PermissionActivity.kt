/*
 * Requests the camera permission through a short-lived activity whose shared state lives in the
 * companion object. A caller runs requestCameraPermission, and launch stores the rationale title,
 * text and callback statically before starting the activity. onCreate records the new instance and
 * asks for the permission at once. A grant, or a denial for which the platform suggests no
 * rationale, reports the re-checked permission state to the callback and finishes. Any other
 * denial shows a rationale dialog that either asks again or reports the result and finishes.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Manages camera permissions for scanning barcodes
 */
class PermissionActivity : AppCompatActivity() {
    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * which the result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> handleActivityResults(granted) }

    /**
     * @see AppCompatActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permActivity = this
        askForPermission()
    }

    private fun askForPermission() {
        permissionLauncher.launch(requiredPermission, null)
    }

    private fun handleActivityResults(granted: Boolean) {
        when {
            granted -> invokeCallback()
            // A denial for which the platform suggests no rationale, for example after the user
            // chose not to be asked again, reports straight away instead of showing the dialog.
            !granted && !ActivityCompat.shouldShowRequestPermissionRationale(this, requiredPermission) -> invokeCallback()
            else -> showAlertDialog(permissionRationaleTitle, permissionRationaleText)
        }
    }

    private fun invokeCallback() {
        // The callback gets a fresh permission check rather than the launcher's flag, so the
        // cancel path reports the real state too. dismiss then clears the callback, so it runs at
        // most once per launch.
        callback?.invoke(isPermGranted(this))
        dismiss()
    }

    private fun showAlertDialog(title: CharSequence, message: CharSequence) {
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            // Not cancelable, so the user must pick proceed or cancel and the callback is always
            // reached through one of them.
            setCancelable(false)
            setPositiveButton(StringResourceIds.proceed) { di, i -> onProceedAction(di, i) }
            setNegativeButton(StringResourceIds.cancel) { di, i -> onCancelAction(di, i) }
        }.create().show()
    }

    private fun onProceedAction(di: DialogInterface, i: Int) {
        di.dismiss()
        // Proceeding asks for the permission again, which can lead back to this dialog if the user
        // denies once more.
        askForPermission()
    }

    private fun onCancelAction(di: DialogInterface, i: Int) {
        di.dismiss()
        invokeCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static callback and activity reference once this instance is gone, unless a
        // newer instance owns them or this one is only being recreated.
        if (permActivity === this && !isChangingConfigurations) resetState()
    }

    /**
     * Helper for querying, handling and requesting
     */
    companion object {
        /** The permission launcher's result callback, as MultiActionHandler kind 24 calls it. */
        @JvmStatic
        fun onPermissionResult(activity: PermissionActivity, granted: Boolean) = activity.handleActivityResults(granted)

        private var callback: ((Boolean) -> Unit)? = null
        private var permActivity: PermissionActivity? = null
        private val requiredPermission = Manifest.permission.CAMERA
        private var permissionRationaleTitle = ""
        private var permissionRationaleText = ""

        /**
         * Determine if the user has granted the necessary permission for camera access
         */
        private fun isPermGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, requiredPermission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Request camera permission
         */
        fun requestCameraPermission(context: Context, rationale: String? = null, callback: ((Boolean) -> Unit)? = null) {
            launch(
                context = context,
                title = context.resources.getString(StringResourceIds.camera_permission_required),
                text = rationale ?: context.resources.getString(StringResourceIds.camera_default_rationale_text),
                callback = callback
            )
        }

        private fun launch(context: Context, title: String, text: String, callback: ((Boolean) -> Unit)? = null) {
            // Finishes any earlier instance and drops its callback without invoking it, so only
            // the newest request is answered.
            dismiss()
            permissionRationaleTitle = title
            permissionRationaleText = text
            PermissionActivity.callback = callback
            Intent(context, PermissionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // A non-activity context has no task to join, and starting an activity from it
                // without NEW_TASK throws.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }

        fun dismiss() {
            permActivity?.finish()
            resetState()
        }

        fun resetState() {
            permActivity = null
            permissionRationaleTitle = ""
            permissionRationaleText = ""
            callback = null
        }
    }
}
