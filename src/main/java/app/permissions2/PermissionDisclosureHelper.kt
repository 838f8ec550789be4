package app.permissions2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.input.SettingsClickHandler

import com.google.android.material.snackbar.Snackbar
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.aura.lightning.ActivityResultHandler
import com.salesforce.permissions.ProminentDisclosurePermissionActivity

import coroutines.CoroutineLauncher

import dispatch.DispatcherHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the state of a single permission request at a time; a new request replaces the disclosure
 * and both callbacks of the one before it.
 */
object PermissionDisclosureHelper {
    val scope = CoroutineScope(DispatcherHolder.dispatcher + CoroutineLauncher.createJob())

    private lateinit var pd: PermissionDisclosure
    private lateinit var requestPermissionSuccessAction: () -> Unit
    private lateinit var requestPermissionFailureAction: () -> Unit

    /**
     * Both launchers must be assigned before requestPermission runs, or it throws an uninitialized
     * property error.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Registers both launchers on the main activity; it runs in onCreate, before the activity is
     * started, as the result API requires. The disclosure screen's result and the system dialog's
     * grant both reach handlePermissionResult through the activity's result handler.
     */
    @JvmStatic
    fun registerForActivityResult(activity: S1MainFragmentActivity) {
        val disclosureResult = ActivityResultHandler(activity, 1)
        startActivityLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { disclosureResult.onActivityResult(it) }
        val permissionResult = ActivityResultHandler(activity, 0)
        requestPermissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionResult.onActivityResult(it) }
    }

    /**
     * Handles the outcome of a permission request; when it was not granted, a snackbar names the permission.
     */
    @JvmStatic
    fun handlePermissionResult(activity: Activity, success: Boolean) {
        // Must only be called after requestPermission has set pd and both callbacks, or the
        // lateinit access throws.
        if (success) {
            requestPermissionSuccessAction()
        } else {
            // Show a snackbar for every failure.
            requestPermissionFailureAction()
            val view: View = activity.findViewById(android.R.id.content)
            // Uses only the last dotted segment, so "android.permission.CAMERA" is shown as
            // "CAMERA".
            val permissionName = pd.permission.split('.').last()
            val snackbar = Snackbar.make(view, activity.getString(R.string.search_permissions_nologin_snackbar, permissionName), Snackbar.LENGTH_SHORT)
            snackbar.setAction(R.string.settings_label, SettingsClickHandler(activity))
            snackbar.show()
        }
    }

    /**
     * The main activity's permission check at its start: the notification permission request,
     * which waits before it asks, so it runs on the helper's scope.
     */
    @JvmStatic
    fun checkPermissions(activity: S1MainFragmentActivity, successAction: () -> Unit, failureAction: () -> Unit) {
        scope.launch { PostNotificationPermissionRequest(activity, successAction, failureAction).request() }
    }

    @JvmStatic
    fun requestCameraPermission(activity: Activity, successAction: () -> Unit, failureAction: () -> Unit) {
        val title = activity.getString(R.string.camera_permission_disclosure_title)
        val description = activity.getString(R.string.camera_permission_disclosure_description)
        val permissionDisclosure = PermissionDisclosure(Manifest.permission.CAMERA, R.drawable.permission_disclosure_camera_icon, title, description)
        requestPermission(permissionDisclosure, activity, successAction, failureAction)
    }

    @JvmStatic
    fun requestPermission(permissionDisclosure: PermissionDisclosure, activity: Activity, successAction: () -> Unit, failureAction: () -> Unit) {
        this.pd = permissionDisclosure
        this.requestPermissionSuccessAction = successAction
        this.requestPermissionFailureAction = failureAction

        val permission = permissionDisclosure.permission

        // An already granted permission goes straight to the success action, with no disclosure
        // screen or system dialog shown.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // There are no failures or anything to return from, so we can handle the results immediately.
            handlePermissionResult(activity, true)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            val intent = Intent(activity, ProminentDisclosurePermissionActivity::class.java)
                .putExtra("PERMISSION", permission)
                .putExtra("ICON_RESOURCE_ID", permissionDisclosure.imageResourceId)
                .putExtra("TITLE", permissionDisclosure.title)
                .putExtra("DESCRIPTION", permissionDisclosure.description)
            startActivityLauncher.launch(intent, null)
        } else {
            requestPermissionLauncher.launch(permission, null)
        }
    }
}
