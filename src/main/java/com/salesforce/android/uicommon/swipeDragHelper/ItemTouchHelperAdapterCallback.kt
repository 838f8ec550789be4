package com.salesforce.android.uicommon.swipeDragHelper

/**
 * Swipe Drag Item Touch Callback
 */
interface ItemTouchHelperAdapterCallback {
    /**
     * Returns whether the move from fromPosition to toPosition was accepted.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    /**
     * position is the adapter index of the swiped item.
     */
    fun onItemDismiss(position: Int)
}
