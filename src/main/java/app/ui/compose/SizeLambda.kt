package app.ui.compose

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** Ignores both sizes and returns the same animation spec with a 1x1 threshold. */
object SizeLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both sizes are read and then ignored; every call returns a spec with a 1x1 threshold and
     * stiffness-like value 400.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val w = p1 as IntSize
        val x = p2 as IntSize
        val c1 = IntSize.Companion
        val d1: IntSize = IntSize.VisibilityThreshold
        return spring(stiffness = 400.0f, visibilityThreshold = IntSize(1, 1))
    }
}
