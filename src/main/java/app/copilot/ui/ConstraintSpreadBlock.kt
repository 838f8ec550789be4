/*
 * Constrains a fixed IconSizes.medium square to the parent's end, inset by startMargin, and
 * centres it vertically by linking top and bottom with no margin.
 */
package app.copilot.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class ConstraintSpreadBlock(
    private val startMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.value(IconSizes.medium)
            width = Dimension.value(IconSizes.medium)
            end.linkTo(parent.end, margin = startMargin)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
