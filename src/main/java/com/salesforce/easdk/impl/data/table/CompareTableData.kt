package com.salesforce.easdk.impl.data.table

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2

data class CompareTableData(
    override val columnHeaderRow: List<Cell<HeaderTextCellContent>>,
    override val summaryRow: List<Cell<TextCellContent>>,
    override val tableContent: List<TableRow>,
    override val tableUIConfig: TableUIConfig,
    override val totalDesiredColumnWidth: Int = -1
) : TableData {

    /**
     * Exposed for Comparative Data Tables to set the width of each table
     * column.
     *
     * @param newWidths - list of column widths
     */
    override fun copyWithColumnWidths(newWidths: List<Int>): CompareTableData {
        val columnCount = columnHeaderRow.size

        // A mismatched list is reported and the table is returned unchanged, so indexing below
        // never runs past newWidths.
        if (newWidths.size != columnCount) {
            m8_2.e(
                IllegalArgumentException("Wrong number of scaled column width"),
                this,
                "setColumnWidths"
            )
            return this
        }

        val newColumnHeaderRow = columnHeaderRow.mapIndexed { index, cell ->
            cell.setWidth(newWidths[index])
        }

        // An empty summary row maps to an empty list; cells beyond the column count keep their
        // width.
        val newSummaryRow = summaryRow.mapIndexed { index, cell ->
            newWidths.getOrNull(index)?.let { cell.setWidth(it) } ?: cell
        }

        // Rows are indexed against newWidths too; cells of a row longer than the header row keep
        // their width.
        val newTableContent = tableContent.map { tableRow ->
            tableRow.copy(
                cells = tableRow.cells.mapIndexed { index, cell ->
                    newWidths.getOrNull(index)?.let { cell.setWidth(it) } ?: cell
                })
        }

        return copy(
            columnHeaderRow = newColumnHeaderRow,
            summaryRow = newSummaryRow,
            tableContent = newTableContent
        )
    }

    override fun validateTableSize() {
        val columnCount = columnHeaderRow.size
        // An empty summary row is allowed; mismatches are only reported, never thrown or
        // corrected.
        if (summaryRow.isNotEmpty() && summaryRow.size != columnCount) {
            m8_2.e(
                IllegalStateException("Summary row size not matching column size"),
                this,
                "validateTableSize"
            )
        }

        tableContent.forEachIndexed { rowIndex, tableRow ->
            if (tableRow.cells.size != columnCount) {
                m8_2.e(
                    IllegalStateException("Row $rowIndex size not matching column size"),
                    this,
                    "validateTableSize"
                )
            }
        }
    }
}
