/*
 * A single shared draw callback whose invoke ignores the given DrawScope and draws nothing.
 */
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/**
 * Draw lambda that draws nothing.
 */
object NoOpDrawLambda : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope): Unit {}
}
