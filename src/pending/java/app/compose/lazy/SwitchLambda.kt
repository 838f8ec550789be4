/*
 * Builds a function that, when invoked, adds a NavigationObserver for the captured back-stack
 * entry and search state to that entry's lifecycle, then returns a CleanupLambda holding the entry
 * and the observer. The secondary constructor fixes mode to 2, though invoke takes the else branch
 * for every mode.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lazy

import androidx.navigation.NavBackStackEntry as o_2
import app.compose.lambdas.CleanupLambda
import app.compose.lambdas2.PopupEvent
import app.navigation.NavigationObserver
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState

class SwitchLambda(
    val captured: Any?,
    val extra: Any?,
    val enabled: Boolean,
    val mode: Int
): (Any?) -> Any? {

    constructor(navController: o_2, searchState: SearchFieldState<o_2>, enabled: Boolean) : this(navController, searchState, enabled, 2)

    override fun invoke(p1: Any?): Any? {
        return when(mode) {

            else -> {
                val scope = p1 as PopupEvent
                val navController = captured as o_2
                val x = NavigationObserver(navController, extra as SearchFieldState<o_2>, enabled)

                navController.lifecycle.addObserver(x)

                CleanupLambda(10, navController, x)
            }
        }
    }
}
