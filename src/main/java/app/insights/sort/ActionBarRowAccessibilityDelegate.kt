/*
 * Adjusts the accessibility node of either a table text cell or an action bar row, picking the
 * case from kind. Kind 0 treats target as a Cell with text content. Any other kind treats target
 * as an ActionBarRowLayout. Only node-info initialization differs by kind. Every other callback
 * falls through to the base delegate's behavior for all kinds.
 */
package app.insights.sort

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.nativeactionbar.ActionBarRowLayout

/**
 * Accessibility delegate shared by several views; [kind] tells which view [target] is and
 * selects how each callback describes it.
 */
class ActionBarRowAccessibilityDelegate constructor(
    private val target: Any,
    private val kind: Int,
) : AccessibilityDelegateCompat() {
    /**
     * Each kind takes the else branch, so events are populated exactly as the base delegate does.
     */
    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
        when (this.kind) {
            else -> {
                return super.dispatchPopulateAccessibilityEvent(host, event)
            }
        }
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        when (this.kind) {
            else -> {
                super.onInitializeAccessibilityEvent(host, event)
                return
            }
        }
    }

    /**
     * The base setup runs first in both branches, so the changes below only add to or override
     * what it filled in.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        when (this.kind) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Both casts are preconditions of kind 0: a target that is not a Cell, or content
                // that is not TextCellContent, throws here.
                val cellContent = (this.target as Cell<*>).cellContent as TextCellContent
                if (cellContent.hasActionEnabledColumn) {
                    // Cells in an action-enabled column are reported with the Button class name so
                    // they are announced as buttons. Other cells keep the class name the base set.
                    info.setClassName("android.widget.Button")
                }
                return
            }

            else -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The context comes from the target row layout, not from host. A target of another
                // type fails the cast.
                val context = (this.target as ActionBarRowLayout).getContext()
                val roleDescription = context.getString(R.string.action_bar_row_accessibility_delegate_role_description)
                // The role text is written straight into the platform node's extras, under the key
                // that carries a custom role description.
                info.unwrap().getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription)
                return
            }
        }
    }

    /**
     * All kinds defer to the base, so child events are forwarded unchanged.
     */
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        when (kind) {
            else -> {
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
    }

    /**
     * No kind handles actions itself; the result is whatever the base delegate returns.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (this.kind) {
            else -> {
                return super.performAccessibilityAction(host, action, args)
            }
        }
    }
}
