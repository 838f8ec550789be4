/*
 * Asks the user to confirm logout in an alert dialog. The dialog uses a VelveVexViewModel scoped
 * to the host activity.
 */
package velvevex.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.dashboard.async.DialogClickHandler
import savedview.DialogClickListener
import com.salesforce.velvevex.viewmodel.VelveVexViewModel
import dialogs.AlertDialogBuilder

class LogoutConfirmationDialog : DialogFragment() {

    /**
     * The three sources use type codes 0, 2 and 1 for the store, factory and extras, matching
     * ActivityViewModelSource's mapping. Because all three come from the activity, this resolves
     * the same instance that SettingsFragment gets through activityViewModels. Read the value for
     * the first time only while the fragment is attached.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VelveVexViewModel by ViewModelLazy(
        VelveVexViewModel::class,
        ActivityViewModelSource(this, 0) as () -> ViewModelStore,
        ActivityViewModelSource(this, 2) as () -> ViewModelProvider.Factory,
        ActivityViewModelSource(this, 1) as () -> CreationExtras
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity, this throws IllegalStateException instead of returning a
        // dialog.
        return activity?.let { activity ->
            val builder = AlertDialogBuilder(activity, R.style.MobileSDKTheme_AlertDialog)
            builder.setTitle(getString(R.string.mobilesdk_settings_logout_confirmation_dialog_title))
            // The two buttons take separate handlers: DialogClickHandler holds this fragment,
            // while DialogClickListener holds only a code.
            builder.setPositiveButton(R.string.mobilesdk_ok, DialogClickHandler(this, 5))
            builder.setNegativeButton(R.string.mobilesdk_cancel, DialogClickListener(6))
            // This flag is set after the buttons, before create.
            builder.setCancelable(true)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object
}
