// Stands in for the shrunk holder d_2 of Compose's enter/exit transitions (EnterExitTransitionKt),
// as compiled code calls them: d(spec, mask) is fadeIn and e(spec, mask) fadeOut, with the
// compiled default mask (bit 1: the animation spec left to its default; the start/target alpha
// is never passed). Only these two members are decided by their uses; the holder's slide forms
// and fields are not written here.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

@Suppress("ClassName")
object d_2 {

    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
