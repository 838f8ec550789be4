package com.salesforce.easdk.impl.data.table

/**
 * Entire Row
 */

interface ITableRow {
    /**
     * Cells for the row
     */
    val cells: List<Cell<*>>
}
