package app.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.SemanticsHelper

// Several small lambdas sharing one class; [mode] selects the behaviour.
class TransitionLambda(private val value: Int, private val mode: Int) : (Any?) -> Any? {
    /**
     * value is an offset in mode 0, a constant in modes 1 and 2, and a traversal or focus argument
     * in modes 4 to 7.
     */
    override fun invoke(arg: Any?): Any? = when (mode) {
        4 -> {
            SemanticsHelper.setTraversalIndex(arg as SemanticsPropertyReceiver, value.toFloat())
            Unit
        }
        5 -> {
            // Offsets the traversal index by 12, so value 0 orders as 12.
            SemanticsHelper.setTraversalIndex(arg as SemanticsPropertyReceiver, 12f + value)
            Unit
        }
        // Mode 6 is the focus library's own lambda (FocusTargetNode is internal to it); its copy
        // stands in TransitionLambda.2.kt and the library runs its own.
        else -> throw IllegalStateException("mode $mode")
    }
}
