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

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobilecustomization.components.data.context.ItemPosition

class ListItemLambda(
    val kind: Int,
    val source: Any,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            // Offline record rows. source gives the records shown, and extra only sets which index
            // counts as last.
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val records = extra as List<*>

                var flags = changedFlags
                // Any parameter whose change state the caller left unknown is compared here, so
                // the skip check below has full information.
                if ((changedFlags and 6) == 0) {
                    flags = (if (composer.changed(scope)) 4 else 2) or changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 0x20 else 0x10
                }
                // The row is redrawn unless scope and index are both unchanged and the composer
                // allows skipping.
                if ((flags and 0x93) != 0x92 || !composer.skipping) {
                    val routes = source as List<OfflineRecord>

                    val routeItem = routes[index]

                    // LAST is checked before FIRST, so a one-item list gives its only row LAST.
                    val position = if (index == records.size - 1) {
                        ItemPosition.LAST
                    } else if (index == 0) {
                        ItemPosition.FIRST
                    } else {
                        ItemPosition.MIDDLE
                    }

                    OfflineRecordItem(
                        routeItem,
                        position,
                        index,
                        composer,
                        (flags and 0x7e) shl 3 and 0x380 or 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit

            }
        }
    }
}
