package com.salesforce.android.uicommon.swipeDragHelper

/**
 * View Holder Item Touch Callback
 */
interface ViewHolderItemTouchCallback {
    /**
     * Called when the item is picked up for a drag or swipe.
     */
    fun onItemSelected()
    /**
     * Called when the interaction ends, to undo onItemSelected state.
     */
    fun onItemClear()
}
