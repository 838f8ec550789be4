// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import composable.ComposableLambda
import sharedelements.SharedElementScope
import state.Effects

/**
 * Three-argument composable body whose caseIndex picks between a content block that returns Unit
 * (case 0) and a modifier builder that returns the combined Modifier (case 1).
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val intValue = (arg3 as Number).toInt()
                // When bits 6 are clear, the scope's own change bit is computed (changedInstance
                // if bit 8 is set, else changed), adding 4 if changed or 2 if not; for example
                // intValue 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18, so it
                // skips when the composer allows.
                if (((if ((intValue and 6) == 0)
                        intValue or (if (if ((intValue and 8) == 0) composer.changed(scope)
                        else composer.changedInstance(scope)) 4 else 2)
                    else intValue) and 0x13) == 18 && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val b = first as SharedElementScope
                    val changed = composer.changed(b)
                    val c = second
                    val z = changed or composer.changedInstance(c)
                    val d = third as androidx.compose.animation.b_2
                    val z1 = z or composer.changedInstance(d)
                    var o3 = composer.rememberedValue()
                    // The disposable effect lambda is recreated only when the shared element
                    // scope, second or third changed, or on first composition.
                    if (z1 || o3 === Composer.Empty) {
                        o3 = DisposableEffectLambda(0, b, c, d)
                        composer.updateRememberedValue(o3)
                    }
                    Effects.disposableEffect(scope, o3 as Function1<Any?, Any?>, composer)
                    val e = d.e
                    // Runs on every pass rather than inside the effect; the cast requires the
                    // scope to be a VisibilityScopeImpl.
                    e.put(c, (scope as VisibilityScopeImpl).state)
                    var o4 = composer.rememberedValue()
                    // Remembered with no keys, so the wrapper keeps the first scope it saw for as
                    // long as this slot lives.
                    if (o4 === Composer.Empty) {
                        o4 = VisibilityScopeWrapper(scope)
                        composer.updateRememberedValue(o4)
                    }
                    val wrapper = o4 as VisibilityScopeWrapper
                    (fourth as ComposableLambda).invoke(wrapper, c, composer, 0)
                }
                Unit
            }
            1 -> {
                val mod = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(1840112047)
                // The transition of the scope in first, together with second, third and fourth,
                // feeds d_2.a, whose result is chained after the incoming modifier and returned.
                val transition = (first as AnimatedVisibilityScope).transition
                val d = third as androidx.compose.animation.f_2
                val modifier1 = mod.then(
                    androidx.compose.animation.d_2.a(
                        transition,
                        second as androidx.compose.animation.e_2, d, fourth as String, composer, 0
                    )
                )
                composer.endReplaceGroup()
                modifier1
            }
        }
    }
}
