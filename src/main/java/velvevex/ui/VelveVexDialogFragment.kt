/*
 * Dialog fragment that shows an alert titled with the report-problem string, with an OK button
 * handled by DialogClickHandler and a Cancel button handled by DialogClickListener. The view model
 * is resolved lazily from the hosting activity, and DialogViewModelLambda kinds 0, 2 and 1 supply
 * its store, factory and creation extras in the order ViewModelLazy takes them.
 */
package velvevex.ui

import app.dashboard.async.DialogClickHandler
import savedview.DialogClickListener
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.velvevex.viewmodel.VelveVexViewModel

/**
 * Dialog asking before the logs are sent to report a problem, sharing the activity's view model.
 */
class VelveVexDialogFragment : DialogFragment() {
    // View model shared with the hosting activity.
    @Suppress("UNCHECKED_CAST")
    val viewModel: ViewModelLazy<VelveVexViewModel> =
        ViewModelLazy(
            VelveVexViewModel::class,
            DialogViewModelLambda(this, 0) as () -> ViewModelStore,
            DialogViewModelLambda(this, 2) as () -> ViewModelProvider.Factory,
            DialogViewModelLambda(this, 1) as () -> CreationExtras
        )

    public companion object {}

    /**
     * The dialog is built only while the fragment is attached to an activity; otherwise an
     * IllegalStateException is thrown rather than returning null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var alertDialog: AlertDialog? = null
        val activity: FragmentActivity? = this.activity
        var alertDialog2: AlertDialog? = null
        if (activity != null) {
            alertDialog =
                AlertDialog.Builder(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(this.getString(R.string.mobilesdk_settings_report_problem))
                    .setPositiveButton(R.string.mobilesdk_ok, DialogClickHandler(this, 6))
                    .setNegativeButton(R.string.cancel, DialogClickListener(7))
                    .setCancelable(true)
                    .create()
            alertDialog2 = alertDialog
        }
        return alertDialog2 ?: throw IllegalStateException("Associated activity is not available")
    }
}
