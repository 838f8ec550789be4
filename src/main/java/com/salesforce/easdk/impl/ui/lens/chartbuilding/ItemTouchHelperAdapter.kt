/*
 * Column reorder and removal hooks keyed by list position, each paired with a can-check.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

internal interface ItemTouchHelperAdapter {
    fun onColumnMove(fromPosition: Int, toPosition: Int)
    fun canMoveColumn(fromPosition: Int, toPosition: Int): Boolean
    fun onRemoveColumn(position: Int)
    fun canRemoveItem(position: Int): Boolean
}
