package com.salesforce.nimbus.plugin.documentscanner

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dialog.AlertDialogBuilder

/**
 * An Activity that's used to perform permission checks and request permissions
 * from the user as necessary.
 */
class PermissionActivity : AppCompatActivity() {
    // used to invoke permission checks/requests
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        handleActivityResults(results)
    }

    /**
     * Ask the user for permission to perform certain actions.
     */
    private fun askForPermissions() {
        // If the list is empty, results is empty too, and hasPermissions() returns true because
        // all() over nothing is true.
        permissionLauncher.launch(requiredPermissions.toTypedArray())
    }

    /**
     * Handle permission requester's results from the user. If any required
     * permission was denied, display a rationale in an AlertDialog to
     * prompt for confirmation to re-ask the user for permission.
     *
     * @param results The results of permission checks
     */
    private fun handleActivityResults(results: Map<String, Boolean>) {
        // Only the false entries are kept. An empty results map goes straight to invokeCallback().
        val deniedPermissions = results.filterValues { !it }
        if (deniedPermissions.isNotEmpty()) {
            // iterate over all denied permissions, we are looking for at least one
            // rationale explanation for any of the permissions
            for ((permission, _) in deniedPermissions) {
                // A denied permission for which this returns false (for example, one the user
                // chose not to be asked about again) gets no dialog. If no denied permission
                // qualifies, the callback reports the current state.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    // display a rationale explanation to the user for this permission
                    showAlertDialog(
                        permissionRationaleTitles[permission] ?: "",
                        permissionRationaleMessages[permission] ?: "")

                    // we will only prompt for one, as one prompt will handle all the
                    // permissions
                    return
                }
            }
        }

        // if we got here, no rationale explanation is needed to re-request
        // permission, we'll call the callback to indicate how the permissions
        // stand
        invokeCallback()
    }

    /**
     * Check to see if all required permissions were granted.
     *
     * @return `true` if all required permissions were granted, `false`
     * otherwise
     */
    private fun hasPermissions(): Boolean =
        requiredPermissions
            .map {
                // From Android 13 (TIRAMISU) on, READ_EXTERNAL_STORAGE is counted as granted
                // without checking, so a denial reported for it never makes this return false
                // there.
                if (it == Manifest.permission.READ_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    true
                } else {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }
            }
            .all { it }

    /**
     * Invoke the callback with the results of permission checking.
     */
    private fun invokeCallback() {
        // This re-checks the live grant state instead of using the request results, so permissions
        // granted before this request also count.
        callback?.invoke(hasPermissions())
        // dismiss() nulls the callback, so it fires at most once per launch; a later
        // invokeCallback() finds nothing to call.
        dismiss()
    }

    /**
     * Show an alert dialog w/ rationale messages provided by the host app.
     *
     * @param title rationale title
     * @param message rationale message
     */
    private fun showAlertDialog(title: CharSequence, message: CharSequence) {
        val builder = AlertDialogBuilder(this)
        builder.run {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
        }
        // Proceed re-launches the system request, which comes back to handleActivityResults(), so
        // the dialog can repeat for as long as a rationale is due.
        builder.setPositiveButton(DocumentScannerResources.nimbus_document_scanner_proceed) { dialog, _ ->
            dialog.dismiss()
            askForPermissions()
        }
        // Cancel reports the permissions as they currently stand and ends the flow.
        builder.setNegativeButton(DocumentScannerResources.nimbus_document_scanner_cancel) { dialog, _ ->
            dialog.dismiss()
            invokeCallback()
        }
        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is stored so that the companion's dismiss() can finish this instance.
        permActivity = this
        askForPermissions()
    }

    /**
     * The request state is held in static fields, so only one permission flow can be active at a
     * time. launch() resets it before storing new values.
     */
    companion object {
        /** The permission launcher's result callback, as MultiActionHandler kind 27 calls it. */
        @JvmStatic
        fun onPermissionsResult(activity: PermissionActivity, results: Map<String, Boolean>) =
            activity.handleActivityResults(results)

        /** The rationale dialog's Proceed handler, as PermissionDialogClickListener index 0 calls it. */
        @JvmStatic
        fun onDialogProceed(activity: PermissionActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.askForPermissions()
        }

        /** The rationale dialog's Cancel handler, as PermissionDialogClickListener's other indexes call it. */
        @JvmStatic
        fun onDialogCancel(activity: PermissionActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.invokeCallback()
        }

        internal var callback: ((Boolean) -> Unit)? = null
        internal var requiredPermissions: List<String> = emptyList()
        internal var permissionRationaleTitles: Map<String, String> = emptyMap()
        internal var permissionRationaleMessages: Map<String, String> = emptyMap()
        internal var permActivity: PermissionActivity? = null

        /**
         * Launch PermissionActivity to handle the process of testing for permissions and requesting
         * permission if necessary.
         *
         * @param context The context to use to launch the permission activity.
         * @param requiredPermissions The list of permissions to request
         * @param permissionRationaleTitles Permission rationale titles (if needed)
         * @param permissionRationaleMessages Permission rationale messages (if needed)
         * @param callback The callback to invoke after determining permission status or permissions
         * are granted.
         */
        private fun launch(
            context: Context,
            requiredPermissions: List<String>,
            permissionRationaleTitles: Map<String, String>,
            permissionRationaleMessages: Map<String, String>,
            callback: ((Boolean) -> Unit)? = null) {

            // This finishes any earlier PermissionActivity and drops its callback without calling
            // it. The new state must then be stored before startActivity(), because onCreate()
            // reads it straight away.
            dismiss()
            this.requiredPermissions = requiredPermissions
            this.permissionRationaleTitles = permissionRationaleTitles
            this.permissionRationaleMessages = permissionRationaleMessages
            this.callback = callback
            // request permissions via PermissionActivity
            context.startActivity(Intent(context, PermissionActivity::class.java).apply {
                // If an instance is already at the top of the stack, it is reused instead of
                // another being stacked.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Starting an activity from a non-Activity context requires a new task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }

        /**
         * Dismiss the permission requester activity, used to reset the permission requester state.
         */
        fun dismiss() {
            // The activity is finished before the reference is cleared. The pending callback is
            // dropped without being invoked.
            permActivity?.finish()
            permActivity = null
            requiredPermissions = emptyList()
            permissionRationaleTitles = emptyMap()
            permissionRationaleMessages = emptyMap()
            callback = null
        }

        /**
         * Request the camera's permissions and invoke a callback on success and failure.
         *
         * @param context The context to use to launch the permission activity.
         * @param permissionRationale The rationale message of the permission. Use null to show
         * the default rationale message.
         * @param callback The callback to invoke after determining permission status or permissions
         * are granted.
         */
        fun requestCameraPermission(
            context: Context,
            permissionRationale: String? = null,
            callback: ((Boolean) -> Unit)? = null
        ) {
            // Below Android 13 (TIRAMISU) the camera flow also asks for WRITE_EXTERNAL_STORAGE, and
            // all requested permissions must be granted for the callback to get true. A single
            // permissionRationale, if given, replaces both default messages.
            launch(
                context,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.CAMERA)
                else listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                mapOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE to context.resources.getString(
                        DocumentScannerResources.nimbus_document_scanner_photo_library_permission_required
                    ),
                    Manifest.permission.CAMERA to context.resources.getString(
                        DocumentScannerResources.nimbus_document_scanner_camera_permission_required
                    )
                ),
                mapOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE to (
                        permissionRationale ?: context.resources.getString(
                            DocumentScannerResources.nimbus_document_scanner_photo_library_default_rationale_text
                        )
                    ),
                    Manifest.permission.CAMERA to (
                        permissionRationale ?: context.resources.getString(
                            DocumentScannerResources.nimbus_document_scanner_camera_default_rationale_text
                        )
                    )
                ),
                callback)
        }

        /**
         * Request the photo library's permissions and invoke a callback on success and failure.
         *
         * @param context The context to use to launch the permission activity.
         * @param permissionRationale The rationale message of the permission. Use null to show
         * the default rationale message.
         * @param callback The callback to invoke after determining permission status or permissions
         * are granted.
         */
        fun requestPhotoLibraryPermission(
            context: Context,
            permissionRationale: String? = null,
            callback: ((Boolean) -> Unit)? = null
        ) {
            // Only READ_EXTERNAL_STORAGE is requested, and hasPermissions() counts it as granted
            // on Android 13 and later, so the callback gets true there whatever the user answers.
            launch(
                context,
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                mapOf(Manifest.permission.READ_EXTERNAL_STORAGE to context.resources.getString(
                    DocumentScannerResources.nimbus_document_scanner_photo_library_permission_required)),
                mapOf(Manifest.permission.READ_EXTERNAL_STORAGE to (
                    permissionRationale ?: context.resources.getString(
                        DocumentScannerResources.nimbus_document_scanner_photo_library_default_rationale_text
                    )
                )),
                callback)
        }
    }
}
