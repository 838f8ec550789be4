/*
 * Supplies a reusable ConstraintLayout rule for a block that stretches between its start and end
 * links and wraps its height.
 */
package app.copilot.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CopilotChainBlock(
    val startMargin: Dp,
    val topMargin: Dp,
    val endMargin: Dp,
    val parentRef: ConstrainedLayoutReference,
    val anchorToEnd: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.wrapContent
            width = Dimension.fillToConstraints
            start.linkTo(parent.start, margin = startMargin)
            // With anchorToEnd set, the end stops endMargin short of parentRef's start. Otherwise
            // it reaches the parent's end reusing startMargin, so a startMargin of 16dp gives 16dp
            // on both sides.
            if (anchorToEnd) {
                end.linkTo(parentRef.start, margin = endMargin)
            } else {
                end.linkTo(parent.end, margin = startMargin)
            }
            top.linkTo(parent.top, margin = topMargin)
            bottom.linkTo(parent.bottom, margin = topMargin)
        }
    }
}
