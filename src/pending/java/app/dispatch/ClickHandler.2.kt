// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch

import android.animation.LayoutTransition
import app.dalbeDex.DraftErrorController
import assets.BriefcaseStatus

/**
 * onClick chooses its action from kind and casts target to match; a kind with no branch makes the
 * click do nothing.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            16 -> with(target as BriefcaseStatus) {
                val position = bindingAdapterPosition
                // A negative position, such as RecyclerView.NO_POSITION (-1) for a holder no
                // longer bound, skips the selection.
                if (position >= 0) {
                    assetSelector.selectAsset(position)
                }
            }
            26 -> (target as DraftErrorController).let {
                it.expanded = !it.expanded
                // Enabling CHANGING lets the container animate its size change when details is
                // shown or hidden below.
                it.binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                if (it.expanded) {
                    it.binding.toggleLabel.setText(R.string.click_text)
                    it.binding.details.visibility = View.VISIBLE
                } else {
                    it.binding.toggleLabel.setText(R.string.click_text_2)
                    it.binding.details.visibility = View.GONE
                }
                it.binding.details.requestLayout()
            }

        }
    }
}
