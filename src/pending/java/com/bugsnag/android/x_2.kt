package com.bugsnag.android

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.featurelist.FeatureListItem
import app.featurelist.PermissionState
import app.featurelist.PermissionToast
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The sample plugin's permission rows (SampleFragment): checks or requests the contacts permission
 * through the platform's permissions; [PermissionToast] tells the answer, reading the activity
 * from [b] and the platform API from [c].
 */
class x_2(activity: FragmentActivity?, api: PlatformAPI) {

    @JvmField val b: Any? = activity
    @JvmField val c: Any? = api

    fun handle(item: FeatureListItem) {
        val permissions = (c as PlatformAPI).permissions ?: return
        when (item.api) {
            PermissionState.HAS_PERMISSION -> {
                val granted = permissions.hasPermission(CONTACTS)
                Toast.makeText(b as FragmentActivity?, if (granted) "Permission Granted" else "Permission Denied", Toast.LENGTH_SHORT).show()
            }
            PermissionState.REQUEST_PERMISSION -> permissions.requestPermissions(
                arrayOf(CONTACTS),
                { PermissionToast(0, this).invoke() },
                { PermissionToast(1, this).invoke() },
                "The sample plugin reads your contacts."
            )
        }
    }

    companion object {
        private const val CONTACTS = "android.permission.READ_CONTACTS"
    }
}
