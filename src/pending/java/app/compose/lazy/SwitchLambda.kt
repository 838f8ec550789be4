@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lazy

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry as o_2
import app.compose.lambdas.CleanupLambda
import app.compose.lambdas2.PopupEvent
import app.navigation.NavigationObserver
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState
import app.semantics.SemanticsAction
import app.semantics.SemanticsKeys
import app.coroutines.CoroutineScope2

/**
 * One lambda class covers three behaviours chosen by mode, so captured, extra and enabled change
 * type with mode and each branch casts them to what it expects.
 */
class SwitchLambda(
    val captured: Any?,
    val extra: Any?,
    val enabled: Boolean,
    val mode: Int
): (Any?) -> Any? {

    /**
     * This constructor always picks mode 2, the navigation-observer branch.
     */
    constructor(navController: o_2, searchState: SearchFieldState<o_2>, enabled: Boolean) : this(navController, searchState, enabled, 2)

    override fun invoke(p1: Any?): Any? {
        return when(mode) {
            0 -> {
                val scope = p1 as SemanticsPropertyReceiver
                val coroutineScope = extra as CoroutineScope2
                val pagerState = captured as PagerState

                // With enabled true only the vertical page-up and page-down actions are set;
                // otherwise only page-left and page-right are, so a pager never exposes both
                // pairs.
                if (enabled) {
                    scope.set(SemanticsKeys.pageUp, SemanticsAction(null, ContactsDefaults(0, pagerState, coroutineScope)))
                    scope.set(SemanticsKeys.pageDown, SemanticsAction(null, ContactsDefaults(1, pagerState, coroutineScope)))
                } else {
                    scope.set(SemanticsKeys.pageLeft, SemanticsAction(null, ContactsDefaults(2, pagerState, coroutineScope)))
                    scope.set(SemanticsKeys.pageRight, SemanticsAction(null, ContactsDefaults(3, pagerState, coroutineScope)))
                }
                // Mode 0 returns Unit because the semantics block only configures the receiver.
                Unit
            }

            1 -> {
                val content = p1 as SheetValue
                SheetState(enabled, captured as Density, content, extra as (Any?) -> Unit)
            }

            else -> {
                val scope = p1 as PopupEvent
                val navController = captured as o_2
                val x = NavigationObserver(navController, extra as SearchFieldState<o_2>, enabled)

                // The observer is registered before the cleanup is built, and that cleanup holds
                // the same navController and observer.
                navController.lifecycle.addObserver(x)

                // Mode 2 returns this cleanup rather than Unit.
                CleanupLambda(10, navController, x)
            }
        }
    }
}
