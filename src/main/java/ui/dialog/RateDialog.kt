/*
 * Shows a rating prompt with yes, no and remind-later buttons as a dialog fragment and passes the
 * choice to a FeedbackPrompt listener. Each call gets the application context, not the activity.
 * Every click dismisses the dialog whether or not a listener is set. The yes button's label is
 * formatted with the app's label, touching outside does not cancel the dialog, and key events go
 * to KeyDismissListener.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.dashboard.async.KeyDismissListener
import feedback2.FeedbackPrompt

/**
 * A dialog used to display rating UI.
 */
class RateDialog : DialogFragment(), View.OnClickListener {
    /**
     * The listener that handles the requests from [onClick]
     */
    var listener: FeedbackPrompt? = null

    /**
     * Unlike FeedbackDialog, this does not retain the instance, so a dialog recreated by the
     * framework has a null listener until one is set again, and its buttons only dismiss.
     */
    init {
        setStyle(STYLE_NO_FRAME, R.style.FeedbackEngineLightDialogTheme)
    }

    override fun onClick(v: View) {
        listener?.let {
            when {
                // requireActivity throws if the fragment is no longer attached, so the listener
                // runs only while an activity is present.
                v.id == R.id.feedbackengine_rate_remind_later       -> it.onClickSnoozeToRate(requireActivity().applicationContext)
                v.id == R.id.feedbackengine_rate_negative_button    -> it.onClickNoToRate(requireActivity().applicationContext)
                v.id == R.id.feedbackengine_rate_positive_button    -> it.onClickYesToRate(requireActivity().applicationContext)
            }
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(KeyDismissListener(this, 3))
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.feedbackengine_dialog_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val buttonRemindLater = view.findViewById<Button>(R.id.feedbackengine_rate_remind_later)
        val buttonYes = view.findViewById<Button>(R.id.feedbackengine_rate_positive_button)
        val buttonNo = view.findViewById<Button>(R.id.feedbackengine_rate_negative_button)
        buttonRemindLater.setOnClickListener(this)
        buttonYes.setOnClickListener(this)
        buttonNo.setOnClickListener(this)

        // The app's label is read from the package manager and used as the format argument of the
        // yes button's text.
        val args = requireActivity().applicationInfo.loadLabel(requireActivity().packageManager)
        buttonYes.text = getString(R.string.feedbackengine_rate_default_yes_button_message, args)
    }

    companion object
}
