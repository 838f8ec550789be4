/*
 * Supplies accessibility behaviour for a view in one of two modes, fixed by which constructor was
 * used. In action mode it advertises each AccessibilityAction on the node and, when the system
 * performs an action, runs the callback whose id matches. In label mode it marks the node as
 * labelled by the edit text of the controller's input layout. The query field holds either the
 * list or the controller, and each method casts it according to mode.
 */
package accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import textfield.InputFieldController

class AccessibilityActionDelegate: View.AccessibilityDelegate {
    /**
     * Set once by the constructor, it decides how query is cast.
     */
    private val mode: Int
    private val query: Any

    companion object {
        private const val QUERY_ACTION: Int = 0
        private const val QUERY_LABEL: Int = 1
    }
    constructor(actions: List<AccessibilityAction>) : super() {
        mode = QUERY_ACTION
        query=actions
    }
    constructor(textInputLayout: InputFieldController) : super() {
        mode = QUERY_LABEL
        query=textInputLayout
    }
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            QUERY_ACTION -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                query as List<AccessibilityAction>
                for (action in query) {
                    info.addAction(
                        AccessibilityNodeInfo.AccessibilityAction(action.id, action.label)
                            as AccessibilityNodeInfo.AccessibilityAction
                    )
                }
            }
            QUERY_LABEL -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                query as InputFieldController
                val labeledBy = query.textInputLayout.getEditText()

                labeledBy?.let {
                    info.setLabeledBy(labeledBy)
                }
            }
        }
    }

    /**
     * Ids are matched in list order, so with duplicate ids only the first callback runs. Unmatched
     * ids, and every action in label mode, fall through to the default handling.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (mode) {
            QUERY_ACTION -> {
                query as List<AccessibilityAction>
                for (agg in query) {
                    if (action == agg.id) {
                        agg.callback()
                        return true
                    }
                }
                super.performAccessibilityAction(host, action, args)
            }
            else -> {
                super.performAccessibilityAction(host, action, args)
            }
        }
    }
}
