package com.salesforce.easdk.impl.data.table

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2

/**
 * A PivotTableData can be used to present a table with each data column represented by a row in the view.
 */
data class PivotTableData(
    override val pivotHeaderRow: TableRow,
    override val columnHeaderRow: List<Cell<HeaderTextCellContent>>,
    override val summaryRow: List<Cell<TextCellContent>>,
    override val tableContent: List<TableRow>,
    override val tableUIConfig: TableUIConfig,
    override val isPivoting: Boolean,
    override val totalDesiredColumnWidth: Int = UNDETERMINED_COLUMN_WIDTH,
    // for each row of the table content, the record indices it maps to; empty when not pivoting
    val pivotIndexToRecordIndexTable: List<List<Int>>
) : TableData {
    /**
     * A mismatched width list is reported through m8_2.e and the same instance is returned
     * unchanged, so callers get no exception.
     */
    override fun copyWithColumnWidths(newWidths: List<Int>): PivotTableData {
        if (newWidths.size != columnHeaderRow.size) {
            m8_2.e(IllegalArgumentException("Wrong number of scaled column width"), this, "setColumnWidths")
            return this
        }
        // Every row is scaled by column index, and cells past newWidths keep their width. For
        // example, widths [100, 80] set cell 0 to 100 and cell 1 to 80 in every row.
        return copy(
            pivotHeaderRow =
            pivotHeaderRow.copy(
                cells = pivotHeaderRow.cells.mapIndexed { index, cell ->
                    cell.setWidth(newWidths[index])
                }
            ),
            columnHeaderRow =
            columnHeaderRow.mapIndexed { index, cell ->
                cell.setWidth(newWidths[index])
            },
            summaryRow =
            summaryRow.mapIndexed { index, s ->
                newWidths.getOrNull(index)?.let { s.setWidth(it) } ?: s
            },
            tableContent =
            tableContent.map { row ->
                row.copy(
                    cells = row.cells.mapIndexed { index, cell ->
                        newWidths.getOrNull(index)?.let { cell.setWidth(it) } ?: cell
                    }
                )
            }
        )
    }

    /**
     * Size mismatches are only reported through m8_2.e and never thrown, so checking continues and
     * each mismatch is reported separately.
     */
    override fun validateTableSize() {
        // ::TODO what if columnHeaderRow is empty here?
        val columnCount = columnHeaderRow.size
        // when pivoting, the pivot header row must have one cell per column
        if (pivotHeaderRow.cells.size != columnCount && isPivoting) {
            m8_2.e(IllegalStateException("Pivot row column size not matching header row column size"), this,
                "validateTableSize")
        }
        // Outside pivoting the record mapping must stay empty.
        if (!isPivoting && !pivotIndexToRecordIndexTable.isEmpty()) {
            m8_2.e(IllegalStateException("pivotIndexToRecordIndexTable should be empty when not pivoting"), this,
                "validateTableSize")
        }
        // When pivoting there is one mapping entry per content row.
        if (isPivoting && pivotIndexToRecordIndexTable.size != tableContent.size) {
            m8_2.e(IllegalStateException("pivotIndexToRecordIndexTable should has the same row count as table content"),
                this, "validateTableSize")
        }

        // every row must have one cell per column
        tableContent.forEachIndexed { index, row ->
            if (row.cells.size != columnCount) {
                m8_2.e(IllegalStateException("Row $index size not matching column size"), this,
                    "validateTableSize")
            }
        }
    }
}
