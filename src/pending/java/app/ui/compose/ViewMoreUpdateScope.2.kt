// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import androidx.compose.ui.Modifier
import app.compose.lambdas.ScrollStateHolder

class ViewMoreUpdateScope : Lambda<Unit>, Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int): Unit {
        when (mode) {
            0 -> {
                // Bit 0 is set before the flags are updated, so the call always counts as forced.
                val nextPromonActivityCount = ChangedFlags.updateChangedFlags(changed or 1)
                PromonStatusNotifier.show(
                    arg1 as ScrollStateHolder,
                    arg2 as Function1<*, *>,
                    arg3 as Modifier,
                    arg4 as androidx.compose.animation.e_2,
                    arg5 as androidx.compose.animation.f_2,
                    arg6 as Function2<*, *, *>,
                    content as ComposableLambda,
                    p0,
                    nextPromonActivityCount
                )
            }

        }
    }
}
