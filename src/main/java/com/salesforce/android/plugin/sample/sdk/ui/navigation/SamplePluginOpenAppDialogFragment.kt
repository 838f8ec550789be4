/*
 * Builds a dialog with two text fields, a package name and a URL, and hands both typed values to
 * openAppListener when the Open button is pressed.
 */
package com.salesforce.android.plugin.sample.sdk.ui.navigation

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.salesforce.android.plugin.sample.sdk.R
import dialogs.AlertDialogBuilder

/**
 * This class prompts the user to enter a package name and a url for opening the standalone app.
 */
class SamplePluginOpenAppDialogFragment : DialogFragment() {
    /**
     * This must be assigned before the user presses Open, because while it is null, Open sends
     * nothing.
     */
    var openAppListener: SampleOpenAppListener? = null
    /**
     * Both inputs are assigned in onCreateDialog, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageNameInput: EditText
    lateinit var urlInput: EditText

    interface OpenAppListener {
        fun openWith(packageName: String?, url: String?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val thisActivity = this.activity
        if (thisActivity != null) {
            val builder = AlertDialogBuilder(thisActivity)
            val inflater = requireActivity().layoutInflater
            @SuppressLint("InflateParams")
            val view = inflater.inflate(R.layout.alert_dialog_openapp, null)

            packageNameInput = view.findViewById(R.id.package_name) as EditText
            urlInput = view.findViewById(R.id.open_url) as EditText

            // Both fields are read as strings at click time, so an untouched field arrives as an
            // empty string rather than null.
            return builder.setTitle("Open App")
                .setView(view)
                .setNeutralButton("Open") { _, _ ->
                    openAppListener?.openWith(packageNameInput.text.toString(), urlInput.text.toString())
                }
                .setPositiveButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
                .create()
        }

        // This is reached only when the fragment is not attached to an activity.
        throw IllegalStateException("Activity cannot be null")
    }
}
