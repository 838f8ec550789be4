package com.salesforce.nimbus.plugin.contactsservice

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as MultiplePermissionsContract
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import dialog.AlertDialogBuilder

/**
 * This activity is responsible for capturing results from the system runtime permissions prompt,
 * which are returned to the caller upon activity finish.
 */
internal class ContactsServicePermissionActivity : AppCompatActivity() {

    /**
     * Registered as a property so registration happens before the activity reaches STARTED, which
     * the activity result API requires.
     */
    private val permissionLauncher = registerForActivityResult(MultiplePermissionsContract()) { results ->
        handleActivityResult(results)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        askForPermission()
    }

    private fun askForPermission() {
        permissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS
            ),
            null
        )
    }

    private fun handleActivityResult(results: Map<String, Boolean>) {
        // The result is OK only if every requested permission was granted. An empty result map
        // means the request was interrupted and counts as canceled.
        if (results.isEmpty()) {
            returnResultCanceled()
        } else if (!results.containsValue(false)) {
            returnResultOK()
        } else {
            val isReadPermitted = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.READ_CONTACTS
            )

            val isWritePermitted = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.WRITE_CONTACTS
            )

            // shouldShowRequestPermissionRationale is false when the user asked not to be prompted
            // again, so re-asking would not show the system prompt.
            if (!isReadPermitted && !isWritePermitted) {
                //no rationale to show for either permission
                returnResultCanceled()
            } else {
                // A rationale passed by the caller in the intent extra takes precedence. The
                // bundled default text is used only when that extra is absent.
                val permissionRationaleText = intent?.getStringExtra("permissionRationaleText")
                    ?: resources.getString(R.string.nimbus_contacts_service_default_rationale_get_text)
                val permissionRequiredTitle =
                    resources.getString(R.string.nimbus_contacts_service_permission_required)

                showAlertDialog(permissionRequiredTitle, permissionRationaleText)
            }
        }
    }

    private fun returnResultCanceled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun returnResultOK() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showAlertDialog(title: CharSequence?, message: CharSequence?) {
        val alertDialogBuilder = AlertDialogBuilder(this)
        // title, message and the non-cancelable flag are set on the builder
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(
            R.string.nimbus_contacts_service_proceed,
            { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                // Re-launches the same request. The dialog can reappear for as long as a rationale
                // is still available after each denial.
                askForPermission()
            })
        alertDialogBuilder.setNegativeButton(
            R.string.nimbus_contacts_service_cancel,
            { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                returnResultCanceled()
            })
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }


    companion object {
        /** The permission launcher's result callback, as MultiActionHandler kind 25 calls it. */
        @JvmStatic
        fun onPermissionsResult(activity: ContactsServicePermissionActivity, results: Map<String, Boolean>) =
            activity.handleActivityResult(results)

        /** The rationale dialog's Proceed handler, as AttendeeListCard index 0 calls it. */
        @JvmStatic
        fun onDialogConfirmClick(activity: ContactsServicePermissionActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.askForPermission()
        }

        /** The rationale dialog's Cancel handler, as AttendeeListCard's other indexes call it. */
        @JvmStatic
        fun onDialogCancelClick(activity: ContactsServicePermissionActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.returnResultCanceled()
        }
    }
}
