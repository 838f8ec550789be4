/*
 * Shows a yes/no feedback prompt as a dialog fragment and reports the choice to a
 * FeedbackDialogListener. create sets the listener and stores the icon name, icon background and
 * prompt text in the arguments, and onViewCreated reads them back to fill in the prompt and the
 * icon. Either button calls the listener if one is set, then dismisses the dialog. Touching
 * outside does not cancel it, and key events go to KeyDismissListener.
 */
package ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dashboard.async.KeyDismissListener
import androidx.core.os.bundleOf
import com.google.android.material.imageview.ShapeableImageView
import com.salesforce.feedbackengine.ui.FeedbackDialogListener
import icons.glyph.IconDrawables
import icons.glyph.StandardIcon

class FeedbackDialog : DialogFragment(), View.OnClickListener {
    /**
     * Kept as a plain field rather than in the arguments, so after recreation it remains set only
     * because the instance is retained; if it is null, the buttons just dismiss.
     */
    var listener: FeedbackDialogListener? = null

    /**
     * The style must be set before the dialog is created, so it is applied at construction. The
     * instance is retained, so the listener set by create outlives a configuration change.
     */
    init {
        setStyle(STYLE_NO_FRAME, R.style.FeedbackEngineLightDialogTheme)
        retainInstance = true
    }

    override fun onClick(v: View) {
        // Views with other ids call nothing on the listener, but every click still reaches
        // dismiss.
        listener?.let {
            when {
                v.id == R.id.feedbackengine_feedback_positive_button -> it.onClickYesToFeedback(activity)
                v.id == R.id.feedbackengine_feedback_negative_button -> it.onClickNoToFeedback(activity)
            }
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(KeyDismissListener(this, 2))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.feedbackengine_dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val buttonYes = view.findViewById<Button>(R.id.feedbackengine_feedback_positive_button)
        val buttonNo = view.findViewById<Button>(R.id.feedbackengine_feedback_negative_button)
        buttonYes.setOnClickListener(this)
        buttonNo.setOnClickListener(this)

        val args = requireActivity().applicationInfo.loadLabel(requireActivity().packageManager)
        // The default prompt, formatted with the app's label, is set first so the dialog has text
        // even when it has no arguments.
        view.findViewById<TextView>(R.id.feedbackengine_dialog_prompt_text).text = getString(R.string.feedbackengine_rate_default_giving_feedback_message, args)

        arguments?.let { arg ->
            view.findViewById<TextView>(R.id.feedbackengine_dialog_prompt_text).text = arg.getString(FeedbackDialog.DIALOG_TEXT_KEY, getString(R.string.feedbackengine_rate_default_giving_feedback_message, args))
            val hexBackgroundString = arg.getString(FeedbackDialog.ICON_BACKGROUND_KEY)
            val sldsIconName = arg.getString(FeedbackDialog.SLDS_ICON_KEY)
            // The icon is set only when both the name and the background are present;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            if (hexBackgroundString != null && sldsIconName != null) {
                view.findViewById<ShapeableImageView>(R.id.dialog_icon).apply {
                    setBackgroundColor(Color.parseColor(hexBackgroundString))
                }
                // valueOf needs a name that matches a StandardIcon exactly.
                StandardIcon.valueOf(sldsIconName).also { icon ->
                    val drawable = IconDrawables.getDrawable(
                        context,
                        icon,
                        resources.getDimensionPixelSize(R.dimen.icon_size),
                        Color.WHITE
                    )
                    view.findViewById<ShapeableImageView>(R.id.dialog_icon).setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * The bundle keys are internal, so code outside this module reaches them only through create.
     */
    companion object FeedbackDialogFactory {
        internal const val SLDS_ICON_KEY = "SLDS_ICON_KEY"
        internal const val ICON_BACKGROUND_KEY = "ICON_BACKGROUND_KEY"
        internal const val DIALOG_TEXT_KEY = "DIALOG_TEXT_KEY"

        /**
         * Create a new FeedbackDialog with arguments specified in the params parameters.
         * @param listener: The listener for callbacks.
         * @param sldsIcon: the slds icon name to be displayed in the dialog
         * @param iconBackground: the hex string of the background color for the icon
         * @param dialogText: the text to be displayed in the body of the dialog
         */
        fun create(listener: FeedbackDialogListener, sldsIcon: String, iconBackground: String, dialogText: String): FeedbackDialog {
            val feedbackDialog = FeedbackDialog()
            feedbackDialog.listener = listener
            // The icon, background and text go into the arguments bundle so they survive
            // recreation, unlike the listener.
            feedbackDialog.arguments = bundleOf(
                SLDS_ICON_KEY to sldsIcon,
                ICON_BACKGROUND_KEY to iconBackground,
                DIALOG_TEXT_KEY to dialogText
            )
            return feedbackDialog
        }
    }
}
