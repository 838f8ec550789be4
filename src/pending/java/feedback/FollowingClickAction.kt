/*
 * Handles a click as a no-argument function whose behaviour depends on mode, and does nothing
 * while enabled is true. Mode 0 runs target as a callback, clears the input list and resets the
 * state holder to an empty string. Any other mode builds a route from input and the held text,
 * then navigates the NavController held in target.
 */
package feedback

import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.collection.ui.NavOptionsLambda
import app.search6.Navigator2
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState
import androidx.compose.ui.text.input.TextFieldValue as SearchState

// ---- Class definition ----
class FollowingClickAction(
    val enabled: Boolean,
    val target: Any?,
    val input: Any?,
    val stateHolder: MutableState<Any>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (!enabled) {
                    (target as () -> Unit).invoke()
                    (input as SearchFieldState<*>).clear()
                    stateHolder.value = ""
                }
            }

            else -> {
                if (!enabled) {
                    // In this branch, stateHolder must hold a TextFieldValue, or the cast fails.
                    // Its text is combined with input to build the route.
                    val tokenAtActive = (stateHolder.value as SearchState).text
                    val text = input as String?
                    text?.let {
                        // A null input or a null route from buildRoute skips navigation entirely.
                        Navigator2.buildRoute(it, tokenAtActive)
                            ?.let { route ->
                                val options = NavOptionsLambda(text, 6)
                                (target as NavController).navigate(route, navOptions(options as NavOptionsBuilder.() -> Unit))
                            }
                    }
                }
            }
        }
    }
}
