/*
 * Stands in for the platform SDK's shrunk listener class e_2, which no registry serves: the button
 * listener of the contacts permission rationale dialog. Kind 1 (continue, with a Context) records
 * the "settings" result and opens the app's settings page; kind 2 (dismiss, with the PlatformAPI)
 * records the "dismiss" result.
 */
package com.salesforce.androidsdk.app

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.contacts2.ContactPermissions
import app.contacts2.ExportType

class e_2(private val kind: Int, private val type: ExportType, private val holder: Any) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> {
                ContactPermissions.trackPermissionPromptResult(type, false)
                val context = holder as Context
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            2 -> ContactPermissions.trackPermissionPromptResult(type, true)
        }
    }
}
