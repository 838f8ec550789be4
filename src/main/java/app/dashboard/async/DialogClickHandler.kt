/*
 * Single DialogInterface.OnClickListener that serves seven dialog actions, chosen by kind. target
 * is cast separately for each kind, so a target of the wrong type throws ClassCastException. The
 * which button index is ignored, so every button wired to one instance runs the same action. Kinds
 * 3 and else both open the system app-details settings screen for this package: kind 3 needs an
 * Activity, while the else branch accepts any Context.
 */
package app.dashboard.async

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import callerid.contacts.PermissionManager2
import com.salesforce.android.plugin.sample.sdk.ui.navigation.SamplePluginOpenAppDialogFragment
import com.salesforce.velvevex.viewmodel.VelveVexViewModel
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterSheetController
import velvevex.ui.VelveVexDialogFragment
import velvevex.ui.LogoutConfirmationDialog

class DialogClickHandler(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val frag = target as InfoDialogFragment
                if (frag.targetFragment != null) {
                    // -1 is Activity.RESULT_OK. The result goes back to the target fragment under
                    // its request code, with null data.
                    frag.targetFragment!!.onActivityResult(frag.targetRequestCode, -1, null)
                }
            }
            1 -> {
                val controller = target as GlobalFilterSheetController
                controller.panel.collapse()
            }
            2 -> {
                // The dialog is dismissed before the inputs are read. When an input field has null
                // text, null is passed to openWith.
                dialog.dismiss()
                val frag = target as SamplePluginOpenAppDialogFragment
                val listener = frag.openAppListener
                if (listener != null) {
                    val packageName = frag.packageNameInput.text?.toString()
                    listener.openWith(packageName, frag.urlInput.text?.toString())
                }
            }
            3 -> {
                val activity = target as Activity
                // This action string is Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
                // package URI selects which app's page opens.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.setData(uri)
                activity.startActivity(intent)
                // dismiss runs only after startActivity returns, so if startActivity throws, the
                // dialog stays open.
                dialog.dismiss()
            }
            4 -> {
                val manager = target as PermissionManager2
                val cache = manager.api.cache
                if (cache != null) {
                    // Stores the UTF-8 bytes of "true" under the key "warningDismissed". When the
                    // cache is null nothing is saved, but the dialog is still dismissed.
                    cache.save("true".toByteArray(Charsets.UTF_8), "warningDismissed")
                }
                dialog.dismiss()
            }
            5 -> {
                val fragment = target as LogoutConfirmationDialog
                (fragment.viewModel as VelveVexViewModel).logoutRequested.value = Unit
                dialog.dismiss()
            }
            6 -> {
                val fragment = target as VelveVexDialogFragment
                // Assigning Unit signals the confirmation to the view model; the dialog closes
                // after the signal is sent.
                fragment.viewModel.value.dialogConfirmed.value = Unit
                dialog.dismiss()
            }
            else -> {
                // Used for any kind outside 0 to 6, including negative values.
                val context = target as Context
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", context.getPackageName(), null)
                intent.setData(uri)
                context.startActivity(intent)
                dialog.dismiss()
            }
        }
    }
}
