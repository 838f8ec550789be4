package com.salesforce.easdk.impl.data.table

/**
 * Holds the cells of one row, in column order.
 */
data class TableRow(
    override val cells: List<Cell<*>>,
    // marks a sub total row
    val isSubTotalRow: Boolean = false
) : ITableRow
