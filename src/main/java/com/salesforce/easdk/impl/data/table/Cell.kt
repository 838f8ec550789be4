package com.salesforce.easdk.impl.data.table

/**
 * A [Cell] is the smallest content unit in a table. e.g text, image etc.
 * [T] is the actual contents
 * [cellContent] the content shown in the cell.
 *
 */
data class Cell<out T : CellContent>(
    val cellContent: T,
    val cellMetaData: CellMetaData,
    val isSelected: Boolean = false
)
