package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.DisposableEffectResult
import app.compose.ui2.AnimatedState
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Disposable effect result that resets the view model when the row is back at rest and
 * snaps the row back when it was swiped towards an empty side.
 */
class SwipeableRowDisposable(
    private val swipeableState: AnimatedState,
    private val vm: SwipeableRowViewModel,
    private val scope: CoroutineScope,
    private val isLeftSwipeEmpty: Boolean?,
    private val isRightSwipeEmpty: Boolean?
) : DisposableEffectResult {

    override fun dispose() {
        // Reset only when the row is at rest, so a row left open stays recorded as the swiped row.
        if (swipeableState.offset.value == 0.toFloat()) {
            vm.reset()
        }
        // Launched on the outer scope because dispose cannot suspend and snapTo does.
        scope.launch {
            SwipeableRowEffect(isLeftSwipeEmpty, isRightSwipeEmpty, swipeableState).run()
        }

    }
}
