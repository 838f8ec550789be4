/*
 * Bundles the name, icon and background views of one action item and gives the bundle value
 * semantics. Two bundles are equal when all three view references are equal by equals. hashCode
 * combines the same three views with the usual factor of 31, so it agrees with equals.
 */
package actionbar

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class ActionItemViewHolder2(
    val actionName: TextView,
    val actionIcon: SimpleDraweeView,
    val actionBackground: View
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItemViewHolder2) {
            return false
        }
        if (this.actionName != other.actionName) {
            return false
        }
        if (this.actionIcon != other.actionIcon) {
            return false
        }
        if (this.actionBackground != other.actionBackground) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = actionName.hashCode()
        result = result * 31 + actionIcon.hashCode()
        result = result * 31 + actionBackground.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewHolder(" +
            "actionName=$actionName, " +
            "actionIcon=$actionIcon, " +
            "actionBackground=$actionBackground" +
            ")"
    }
}
