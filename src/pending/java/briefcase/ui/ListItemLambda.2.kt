// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package briefcase.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import briefcase.ui.ComposableSwitch

class ListItemLambda(
    val kind: Int,
    val source: Any,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            1 -> {
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // extra holds the observed back stack. Reading value here makes this body
                // recompose when the stack changes.
                val states = extra as State<List<NavBackStackEntry>>
                val entries = states.value
                // findLast picks the last stack entry equal to this one. If none matches, nothing
                // is drawn.
                val topEntry = entries.findLast { entry -> backStackEntry == entry }
                if (topEntry != null) {
                    val composable = composableLambda(
                        composer,
                        -1425390790,
                        true,
                        ComposableSwitch(25, topEntry, scope)
                    )
                    // Gives the entry's owners and saved state to the content through the holder
                    // passed as source.
                    (@Composable { topEntry.LocalOwnersProvider(
                        source as SaveableStateHolder,
                        composable as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 0x1c8)
                }
                return Unit

            }
        }
    }
}
