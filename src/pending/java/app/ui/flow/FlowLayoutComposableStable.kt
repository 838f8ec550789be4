/*
 * Holds the arguments of FlowLayoutStable, which takes no orientation, so the layout can be called
 * again later with just a Composer through the (Composer?, Int) -> Unit function type.
 */
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.lambdas4.ComposableLambda
import app.encoders.FlowLayoutStable

/**
 * changedFlags is a plain constructor parameter, not a property, so nothing keeps it after
 * construction.
 */
class FlowLayoutComposableStable(
    private val modifier: Modifier,
    private val sizeMode: FlowSizeMode,
    private val arrangement: FlowArrangement,
    private val spacing: Dp,
    private val crossAlignment: FlowCrossAlignment,
    private val crossSpacing: Dp,
    private val crossArrangement: FlowArrangement,
    private val content: ComposableLambda,
    changedFlags: Int
) : (Composer?, Int) -> Unit {
    /**
     * p2 is ignored as well, and p1 is passed on unchanged as the Composer.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // Always invoked with a fixed changed-flags mask; the constructor's flags are not used.
        FlowLayoutStable(
            modifier,
            sizeMode,
            arrangement,
            spacing,
            crossAlignment,
            crossSpacing,
            crossArrangement,
            content,
            p1,
            12779569
        )
    }
}
