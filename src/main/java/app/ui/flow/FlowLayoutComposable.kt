/*
 * Holds every argument of FlowLayout except the Composer, so the layout can be called again later
 * with just a Composer through the (Composer?, Int) -> Unit function type.
 */
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.lambdas4.ComposableLambda
import app.encoders.FlowLayout

class FlowLayoutComposable(
    private val modifier: Modifier,
    private val orientation: FlowOrientation,
    private val sizeMode: FlowSizeMode,
    private val arrangement: FlowArrangement,
    private val spacing: Dp,
    private val crossAlignment: FlowCrossAlignment,
    private val crossSpacing: Dp,
    private val crossArrangement: FlowArrangement,
    private val content: ComposableLambda,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    /**
     * The Int argument p2 is ignored. The stored changedFlags are passed with the lowest bit
     * forced on, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        FlowLayout(
            modifier,
            orientation,
            sizeMode,
            arrangement,
            spacing,
            crossAlignment,
            crossSpacing,
            crossArrangement,
            content,
            p1,
            changedFlags or 1
        )
    }
}
