/*
 * Serves as the rationale callback for a permission request. When invoked, it shows a
 * non-cancelable alert with continue and dismiss buttons, each wired to an e_2 listener built with
 * the export type.
 */
package app.contacts2

import android.app.AlertDialog
import android.content.Context
import com.salesforce.androidsdk.app.e_2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class PermissionRationaleDialog(val shouldShowDialog: Boolean, val context: Context, val platformAPI: PlatformAPI, val title: String, val message: String, val type: ExportType) : () -> Unit {
    /**
     * Creates and shows a permission rationale dialog
     */
    override fun invoke() {
        // When shouldShowDialog is false, invoking this does nothing. That happens for a CALLER_ID
        // request whose prompt is already recorded.
        if (shouldShowDialog) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.permission_rationale_continue), e_2(1, type, context))
                .setNegativeButton(context.getString(R.string.permission_rationale_dismiss), e_2(2, type, platformAPI)).create().show()
        }
    }
}
