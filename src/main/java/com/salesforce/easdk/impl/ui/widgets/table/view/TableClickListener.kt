/*
 * Receives clicks on body cells and on header cells, identified by row and column position.
 */
package com.salesforce.easdk.impl.ui.widgets.table.view

interface TableClickListener {
    fun onCellClicked(rowPosition: Int, colPosition: Int)
    fun onHeaderCellClicked(rowPosition: Int, colPosition: Int)
}
