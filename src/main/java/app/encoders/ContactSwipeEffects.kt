/*
 * Starts side effects for a swipeable contact row based on its current anchor and offset. At
 * anchor 1 it runs the left-swipe action and creates a disposable effect from the swipe state,
 * view model, scope and maxFling. Outside compact layout, a negative offset launches a zero-emit
 * action.
 */
package app.encoders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import contacts.ui.ContactDisposableEffect as ResetSwipeState
import app.compose.ui2.AnimatedState
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import contacts.ui.LocalCompactLayout
import contacts.ui.SwipeLeftAction
import contacts.ui.ZeroEmitAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun runSwipeEffects(
    swipeableState: AnimatedState,
    contactRecord: ContactRecord,
    vm: LeftPaneStateViewModel,
    maxFling: Int,
) {
    // Remembered across recompositions so each reset effect receives the same scope.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, these effects run once each time the row settles swiped open (anchor 1) and
    // restart only after it has left that anchor.
    if (swipeableState.currentValue == 1) {
        LaunchedEffect(Unit) {
            SwipeLeftAction(vm, contactRecord).invoke(this)
        }
        DisposableEffect(Unit) {
            ResetSwipeState(swipeableState, vm, scope, maxFling)
        }
    }

    if (!LocalCompactLayout.current && swipeableState.offset.value < 0f) {
        // Remembered per swipeableState so the same lambda is reused while that state object is
        // unchanged.
        val effect: suspend CoroutineScope.() -> Unit = remember(swipeableState) {
            { ZeroEmitAction(swipeableState).invoke(this) }
        }
        LaunchedEffect(Unit, effect)
    }
}
