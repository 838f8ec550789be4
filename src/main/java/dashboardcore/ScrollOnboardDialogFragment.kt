package dashboardcore

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.salesforce.easdk.R
import dashboard.visualization.StyledDialogFragment

/**
 * The dashboard's one-time tip on scrolling: a message and a button that closes it. Closing it
 * reports back to the target fragment (request code set by the caller) as a result, so the
 * dashboard records the tip as seen.
 */
class ScrollOnboardDialogFragment : StyledDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.easdk_scroll_onboard_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    @Suppress("DEPRECATION")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }
}
