// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui3

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material3.G1_2
import androidx.compose.material3.e1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.g1_2
import app.ui.compose.ContentTransforms
import app.ui.compose.DataEnterTransition
import app.ui.compose.NoticeType
import app.ui.compose.SlideOffset
import app.ui.compose.SlideSpec
import app.ui.compose.TransitionParams
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2

class TransitionLambda(private val value: Int, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (mode) {
        // Position relative to value, e.g. index 5 with value 3 gives 2.
        0 -> (arg as IndexedItem).index - value
        // The argument is ignored apart from its cast and value is returned unchanged.
        1 -> { (arg as Number).toInt(); value }
        2 -> { (arg as Number).toInt(); value }
        3 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            val targetType = (scope.targetState as G1_2).a
            val transform =
                if (targetType == G1_2.c) {
                    ContentTransforms.togetherWith(
                        androidx.compose.animation.d_2.h(e1_2.a)
                            .plus(androidx.compose.animation.d_2.d(m0_2.c(100, 100, null, 4), 2)),
                        androidx.compose.animation.d_2.e(m0_2.c(100, 0, null, 6), 2)
                            .plus(androidx.compose.animation.d_2.i(TransitionLambda(value, 1))),
                    )
                } else {
                    val slideAnimation = m0_2.c(0, 50, null, 5)
                    // The slide offset is the constant value, whatever the argument.
                    val offset = TransitionLambda(value, 2)
                    androidx.compose.animation.d_2.a
                    val slideOffset = SlideOffset(offset, 1)
                    ContentTransforms.togetherWith(
                        DataEnterTransition(TransitionParams(null, SlideSpec(slideOffset, slideAnimation), null, null, null, 61))
                            .plus(androidx.compose.animation.d_2.d(m0_2.c(100, 100, null, 4), 2)),
                        androidx.compose.animation.d_2.i(f1_2.a)
                            .plus(androidx.compose.animation.d_2.e(m0_2.c(100, 0, null, 6), 2)),
                    )
                }
            with(scope) { transform using NoticeType(g1_2.a) }
        }
        // A null result is treated as false.
        6 -> androidx.compose.ui.focus.e_2.h(arg as FocusTargetNode, value) ?: false
    }
}
