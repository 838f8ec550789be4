/*
 * Snaps a row to offset 0 when its offset points at an empty side: positive with the right side
 * empty, negative with the left side empty, or any offset when both are. Null flags count as not
 * empty.
 */
package com.salesforce.mobilecustomization.framework.components

import app.compose.ui2.AnimatedState

class SwipeableRowEffect(
    private val isLeftSwipeEmpty: Boolean?,
    private val isRightSwipeEmpty: Boolean?,
    private val swipeableState: AnimatedState
) {

    suspend fun run() {
        if (isLeftSwipeEmpty == true && isRightSwipeEmpty == true) {
            swipeableState.snapTo(0)
        } else if (isRightSwipeEmpty == true && swipeableState.offset.value > 0f) {
            swipeableState.snapTo(0)
        } else if (isLeftSwipeEmpty == true && swipeableState.offset.value < 0f) {
            swipeableState.snapTo(0)
        }
    }
}
