// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.lambdas

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.selection.c0_2
import androidx.compose.material3.o0
import androidx.compose.material3.q0_2
import androidx.compose.material3.z1_2
import androidx.compose.runtime.CompositionLocalProvider
import app.encoders.ComposableRowHost.provideLocal
import androidx.compose.runtime.ProvidedValue
import app.dividers.DividerSpec
import app.text.SelectionHandles

class ComposeSlotLambda private constructor(val kind: Int, val arg0: Any?, val arg1: Any?, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            3 -> run {
                // Skips only when the low two bits of flags equal 2 and the composer reports
                // skipping. Otherwise the item is always composed.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { (arg0 as LazyLayoutItemProvider).Item(changed, arg1 as Any) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            5 -> run {
                SelectionHandles.Handles(arg0 as c0_2, arg1 as ComposableLambda, composer, ChangedFlags.update(changed or 1))
            }
            9 -> run {
                (arg0 as q0_2).b(arg1 as Modifier, composer, changed, ChangedFlags.update(433))
            }
            10 -> run {
                // Same pattern: changed is an ordinary argument and the flags slot is a fixed
                // constant.
                z1_2.e(arg0 as Modifier, changed, arg1 as Function1<String, Unit>, composer, ChangedFlags.update(7))
            }
            11 -> run {
                z1_2.i(arg0 as o0, arg1 as DividerSpec, composer, ChangedFlags.update(changed or 1))
            }
            13 -> run {
                // The array is copied before it is handed over, so the callee never shares the
                // captured array.
                val values = arg0 as Array<ProvidedValue<*>>
                (@Composable { CompositionLocalProvider(*values.copyOf(), content = arg1 as Function2<Composer, Int, Unit> as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            14 -> run {
                (@Composable { provideLocal(arg0 as ProvidedValue<*>, arg1 as Function2<Composer, Int, Unit> as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            23 -> run {
                (arg0 as ComposableLambda).invoke(arg1, composer, ChangedFlags.update(changed) or 1)
            }
        }
    }

    /**
     * Always builds kind 3, the lazy-layout item branch.
     */
    constructor(changed: Int, provider: LazyLayoutItemProvider, arg: Any?) : this(3, provider, arg, changed)
}
