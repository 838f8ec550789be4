// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package report.ui

import Q0.NodeOwners
import android.view.FocusFinder
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusRequester
import n1.FocusGroupUtils
import n1.ViewFocusNode
import com.salesforce.chatter.FeedScrollListener.Direction
import x0.FocusInterop

class ReceiverDispatcher : FunctionReferenceImpl, (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (index) {
            20 -> {
                val direction = (arg as Direction).value
                val node = receiver as ViewFocusNode
                val focusedView = FocusGroupUtils.embeddedView(node)
                // If the embedded view already holds focus, the default focus handling is kept.
                if (focusedView.isFocused || focusedView.hasFocus()) {
                    FocusRequester.Default
                } else {
                    val focusOwner = NodeOwners.requireOwner(node).focusOwner
                    val hostView = NodeOwners.requireOwner(node) as View
                    val nextBounds = FocusInterop.requestFocus(
                        focusedView,
                        FocusInterop.toAndroidDirection(direction),
                        FocusGroupUtils.focusedRect(focusOwner, hostView, focusedView),
                    )
                    // Cancel when the embedded view did not take focus, so focus does not move
                    // elsewhere.
                    if (nextBounds) FocusRequester.Default else FocusRequester.Cancel
                }
            }
            21 -> {
                val direction = (arg as Direction).value
                val node = receiver as ViewFocusNode
                val focusedView = FocusGroupUtils.embeddedView(node)
                when {
                    // Only acts when focus is inside the embedded view; otherwise default handling
                    // continues.
                    !focusedView.hasFocus() -> FocusRequester.Default
                    else -> {
                        val focusOwner = NodeOwners.requireOwner(node).focusOwner
                        val hostView = NodeOwners.requireOwner(node) as View
                        when (focusedView) {
                            is ViewGroup -> {
                                val focusManager = FocusGroupUtils.focusedRect(focusOwner, hostView, focusedView)
                                val nextFocusDirection = FocusInterop.toAndroidDirection(direction)
                                // Directions with no Android equivalent fall back to FOCUS_DOWN.
                                val directionValue = nextFocusDirection ?: View.FOCUS_DOWN
                                val focusFinder = FocusFinder.getInstance()
                                val focusedChild = node.focusedChild
                                val nextFocusedView = if (focusedChild != null) {
                                    focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, directionValue)
                                } else {
                                    focusFinder.findNextFocusFromRect(hostView as ViewGroup, focusManager, directionValue)
                                }
                                // Focus stays inside the embedded view only when the next
                                // candidate is one of its descendants; otherwise focus moves back
                                // to the host view.
                                if (nextFocusedView != null &&
                                    FocusGroupUtils.containsDescendant(focusedView, nextFocusedView)
                                ) {
                                    nextFocusedView.requestFocus(directionValue, focusManager)
                                    FocusRequester.Cancel
                                } else if (hostView.requestFocus()) {
                                    FocusRequester.Default
                                } else {
                                    // Throws IllegalStateException when the host refuses focus,
                                    // since neither outcome can then be reported.
                                    error("host view did not take focus")
                                }
                            }
                            else -> {
                                if (hostView.requestFocus()) {
                                    FocusRequester.Default
                                } else {
                                    error("host view did not take focus")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
