/*
 * Groupie item for a feedback prompt with a message and positive and negative buttons. bind shows
 * the prompt and attaches click listeners only while the handler is editable and feedback is not
 * yet submitted; otherwise it hides the controls and uses a collapsed height. showFeedbackThanks
 * replaces the message, fades it out and, through AnimatorCallbackAdapter, then shrinks the
 * container.
 */
package app.dispatch2

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mobilehome.MobileHomeCardState
import bindings.FeedbackCallback
import bindingutils.ViewLookup
import com.xwray.groupie.viewbinding.BindableItem
import layout.ItemLayoutParams

class MobileHomeFeedbackItem(
    val handler: MobileHomeCardState
) : BindableItem<FeedbackCallback>() {

    override fun getLayout(): Int {
        return R.layout.mhac_feedback
    }

    override fun initializeViewBinding(view: View): FeedbackCallback {
        // i always holds the ID being looked up, so the exception names the first missing view,
        // e.g. positive_button when the message exists but that button does not.
        var i = R.id.message
        val message = ViewLookup.findChildViewById(R.id.message, view) as TextView?
        if (message != null) {
            val root = view as ConstraintLayout
            i = R.id.positive_button
            val positiveButton = ViewLookup.findChildViewById(R.id.positive_button, view) as TextView?
            if (positiveButton != null) {
                i = R.id.negative_button
                val negativeButton = ViewLookup.findChildViewById(R.id.negative_button, view) as TextView?
                if (negativeButton != null) {
                    return FeedbackCallback(root, message, root, positiveButton, negativeButton)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(i)
        )
    }

    override fun bind(viewBinding: FeedbackCallback, position: Int) {

        if (handler.isEditable && !handler.dataInfo.attributes.isFeedbackSubmitted) {
            // Kind 0 marks the negative button's listener and kind 1 the positive one.
            viewBinding.negativeButton.setOnClickListener(
                FeedbackClickListener(
                    this,
                    viewBinding,
                    0
                )
            )
            viewBinding.positiveButton
                .setOnClickListener(FeedbackClickListener(this, viewBinding, 1))
        }
        val visibility: Int
        val height: Int
        if (handler.isEditable && !handler.dataInfo.attributes.isFeedbackSubmitted) {
            visibility = View.VISIBLE
            // height holds a dimen resource ID, not pixels; it is resolved to pixels when the
            // layout params are built.
            height = R.dimen.mhac_feedback_default_height
        } else {
            visibility = View.GONE
            height = R.dimen.mhac_feedback_collapsed_height
        }
        viewBinding.message.visibility = visibility
        viewBinding.positiveButton.visibility = visibility
        viewBinding.negativeButton.visibility = visibility
        // Fresh layout params on every bind reset the container height, including any height left
        // by the shrink animation on a reused view.
        val lp: ViewGroup.LayoutParams = ItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            viewBinding.root.getContext().getResources().getDimension(height).toInt()
        )
        viewBinding.container.setLayoutParams(lp)
    }

    companion object {

        @JvmStatic
        fun showFeedbackThanks(binding: FeedbackCallback) {
            binding.message.setText(binding.root.context.getString(R.string.mhac_feedback_thanks))
            // The message stays fully visible for 3000 ms, then fades to transparent over 250 ms,
            // while both buttons are hidden at once.
            val animator = ObjectAnimator.ofFloat(binding.message, "alpha", 1f, 0f)
            animator.startDelay = 3000
            animator.duration = 250
            animator.start()
            // Adding the listener after start still catches the end, because the animation has not
            // finished at that point.
            animator.addListener(AnimatorCallbackAdapter(binding, 0))
            binding.negativeButton.visibility = View.GONE
            binding.positiveButton.visibility = View.GONE
        }
    }
}
