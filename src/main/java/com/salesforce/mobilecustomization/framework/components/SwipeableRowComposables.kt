/*
 * Coordinates one swipeable row with its sibling rows through a shared SwipeableRowViewModel. Drag
 * interactions set a remembered flag. While the flag is true, the row reports its id via swipeRow.
 * Once the flag drops, SwipeableRowDisposable resets the model if the row is at rest and may snap
 * it back. A row whose id differs from the observed swiped row animates home.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.compose.ui2.AnimatedState
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel

@Composable
fun MCFSwipeableState(
    swipeableInteractionSource: MutableInteractionSource,
    swipeableState: AnimatedState,
    rowId: String,
    vm: SwipeableRowViewModel,
    isLeftSwipeEmpty: Boolean? = false,
    isRightSwipeEmpty: Boolean? = false
) {

    val state = remember { mutableStateOf(false) }
    // tracks whether the row is currently being dragged
    LaunchedEffect(swipeableInteractionSource) {
        swipeableInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> state.value = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> state.value = false
            }
        }
    }
    val scope = rememberCoroutineScope()
    // Both effects enter composition each time a drag starts. When the drag stops, this branch
    // leaves composition, and disposing the DisposableEffect runs the reset and snap logic.
    if (state.value) {
        LaunchedEffect(Unit) {
            vm.swipeRow(rowId)
        }
        DisposableEffect(Unit) {
            SwipeableRowDisposable(swipeableState, vm, scope, isLeftSwipeEmpty, isRightSwipeEmpty)
        }
    }

    val rowID = vm.swipedRow.observeAsState().value
    // A null swipedRow also differs from rowId, so this row animates back too.
    if (rowID != rowId) {
        // another row was swiped, so this one goes back to its original position
        LaunchedEffect(Unit) {
            swipeableState.animateTo(0)
        }
    }
}
