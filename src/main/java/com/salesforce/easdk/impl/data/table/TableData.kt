package com.salesforce.easdk.impl.data.table

/**
 * Sentinel for an unknown total width. It is negative so it cannot be confused with a real width.
 */
const val UNDETERMINED_COLUMN_WIDTH = -1

/**
 * A tabular model whose rows and header cells are indexed by column, so all of them share the same
 * column count.
 */
interface TableData {
    val columnHeaderRow: List<Cell<HeaderTextCellContent>>
    val tableContent: List<ITableRow>
    val summaryRow: List<Cell<TextCellContent>>
    // IndexColumn is empty unless it's overridden
    val indexColumn: List<Cell<TextCellContent>> get() = emptyList()

    // UNDETERMINED_COLUMN_WIDTH when not known
    val totalDesiredColumnWidth: Int
    // PivotTable Row
    val pivotHeaderRow: TableRow get() = TableRow(emptyList())

    // UI settings
    val tableUIConfig: TableUIConfig

    // whether this is a pivot table or other table where column of table is represent by a row
    val isPivoting: Boolean get() = false

    /**
     * Checks that rows and headers agree in column count and reports any mismatch rather than
     * throwing.
     */
    fun validateTableSize()

    // Provide scaled column widths and get back copy of table
    fun copyWithColumnWidths(newWidths: List<Int>): TableData
}
