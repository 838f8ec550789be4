/*
 * Swipe handler for the bulk results list: a swipe removes the item at the holder's adapter
 * position through recyclerAdapter, then refreshes the count and Done button without a full
 * reload.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

internal class SwipeToDeleteCallback(context: Context, private val owner: BulkBarcodeScannerFragment) : SwipeItemsCallback(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        owner.recyclerAdapter.removeItem(viewHolder.adapterPosition) { onSwipeCompleted(owner) }
    }

    private fun onSwipeCompleted(owner: BulkBarcodeScannerFragment) {
        owner.updateItemsList(reload = false)
    }
}
