/*
 * Holds a values table's index column, header row, summary row and body rows, and builds resized
 * copies of it and size checks on it. copyWithColumnWidths takes one width per shown column, with
 * the first going to the index column when there is one, and returns a new copy in which each cell
 * has passed through setWidth. validateTableSize checks the index column and its optional header
 * and summary cells against the rows, then calls validateColumnSize to compare row lengths with
 * the header row. Each failed check builds an exception and passes it to m8_2.e along with this
 * and a method label.
 */
package com.salesforce.easdk.impl.data.table

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2

/**
 * The index column's header and summary cells are kept outside indexColumn and summaryRow, so
 * copyWithColumnWidths resizes them on their own with newWidths[0].
 */
data class ValuesTableData(
    override val indexColumn: List<Cell<TextCellContent>>,
    override val columnHeaderRow: List<Cell<HeaderTextCellContent>>,
    override val summaryRow: List<Cell<TextCellContent>>,
    override val tableContent: List<TableRow>,
    override val tableUIConfig: TableUIConfig,
    override val totalDesiredColumnWidth: Int = -1,
    // A header cell for index column, could be null if index column is disabled
    val indexColumnHeader: Cell<HeaderTextCellContent>? = null,
    // A summary cell for index column, could be null if index column is disabled
    val indexColumnSummary: Cell<TextCellContent>? = null
) : TableData {

    override fun copyWithColumnWidths(newWidths: List<Int>): ValuesTableData {
        val hasIndexColumn = indexColumn.isNotEmpty() && summaryRow.isNotEmpty()

        // The expected count is one width per header column, plus one for the index column when
        // there is one. For example, 3 header columns with an index column need 4 widths, and
        // without one they need 3.
        if (newWidths.size != columnHeaderRow.size + if (hasIndexColumn) 1 else 0) {
            m8_2.e(
                IllegalArgumentException(
                    "Wrong number of scaled column width"
                ), this, "setColumnWidths"
            )
            // On a count mismatch, the exception goes to m8_2.e and the table comes back unchanged
            // rather than partly resized.
            return this
        }

        return if (hasIndexColumn) {
            // The nullable header and summary cells stay null, because ?. skips setWidth for them.
            val tmpIndexColumnHeader = indexColumnHeader?.setWidth(newWidths[0])
            val tmpIndexColumnSummary = indexColumnSummary?.setWidth(newWidths[0])
            val tmpIndexColumn = indexColumn.map { it.setWidth(newWidths[0])}
            // The size check above keeps index + 1 in range for header cells, so direct indexing
            // is used here. Summary and body cells use getOrNull because their lengths are not
            // tied to the header row.
            val tmpColumnHeaderRow = columnHeaderRow.mapIndexed { index, cell ->
                cell.setWidth(newWidths[index + 1])
            }
            val tmpSummaryRow = summaryRow.mapIndexed { index, cell ->
                newWidths.getOrNull(index + 1)?.let { cell.setWidth(it) } ?: cell
            }
            // Each row cell at position i takes width i + 1; cells of a row longer than the header
            // row, which validateColumnSize reports, keep their width.
            val tmpTableContent = tableContent.map { row ->
                row.copy(row.cells.mapIndexed { index, cell ->
                    newWidths.getOrNull(index + 1)?.let { cell.setWidth(it) } ?: cell
                })
            }

            this.copy(
                indexColumn = tmpIndexColumn,
                columnHeaderRow = tmpColumnHeaderRow,
                summaryRow = tmpSummaryRow,
                tableContent = tmpTableContent,
                indexColumnHeader = tmpIndexColumnHeader,
                indexColumnSummary = tmpIndexColumnSummary
            )
        } else {
            // With no index column, cell i takes newWidths[i] with no offset.
            val tmpColumnHeaderRow = columnHeaderRow.mapIndexed { index, cell ->
                cell.setWidth(newWidths[index])
            }
            val tmpSummaryRow = summaryRow.mapIndexed { index, cell ->
                newWidths.getOrNull(index)?.let { cell.setWidth(it) } ?: cell
            }
            val tmpTableContent = tableContent.map { row ->
                row.copy(row.cells.mapIndexed { index, cell ->
                    newWidths.getOrNull(index)?.let { cell.setWidth(it) } ?: cell
                })
            }

            this.copy(
                columnHeaderRow = tmpColumnHeaderRow,
                summaryRow = tmpSummaryRow,
                tableContent = tmpTableContent
            )
        }
    }

    /**
     * An empty summary row is skipped. Every body row whose length differs from the header row is
     * reported on its own, with its row index in the message.
     */
    private fun validateColumnSize() {
        // Validate the column size of summary row and table content
        val columnSize = columnHeaderRow.size
        if (summaryRow.isNotEmpty() && summaryRow.size != columnSize) {
            m8_2.e(
                IllegalStateException("Summary row size not matching column size"),
                this, "validateTableSize"
            )
        }
        tableContent.forEachIndexed { index, row ->
            if (row.cells.size != columnSize) {
                m8_2.e(
                    IllegalStateException("Row $index size not matching column size"),
                    this, "validateTableSize"
                )
            }
        }
    }

    override fun validateTableSize() {
        // Validate the row size of index column and summary cell if index column exists
        val rowSize = tableContent.size
        val hasIndexColumn = indexColumn.isNotEmpty()
        val hasSummaryRow = summaryRow.isNotEmpty()
        // The check order matters here. An empty table stops early only when the index column
        // length matched. A mismatch falls through, so the cell checks below still run.
        if (hasIndexColumn && indexColumn.size != rowSize) {
            m8_2.e(
                IllegalStateException("Index column size not matching row size"),
                this, "validateTableSize"
            )
        } else if (rowSize == 0) {
            return
        }

        // The index column header cell must be present exactly when the index column is non-empty.
        when (hasIndexColumn) {
            true -> if (indexColumnHeader == null) {
                m8_2.e(
                    IllegalStateException("Missing index column header cell"),
                    this, "validateTableSize"
                )
            }
            false -> if (indexColumnHeader != null) {
                m8_2.e(
                    IllegalStateException("Should not show index column header cell"),
                    this, "validateTableSize"
                )
            }
        }

        // The index summary cell needs both an index column and a summary row. For example, a
        // non-empty index column with an empty summary row requires indexColumnSummary to be null.
        when (hasIndexColumn && hasSummaryRow) {
            true -> if (indexColumnSummary == null) {
                m8_2.e(
                    IllegalStateException("Missing index column summary cell"),
                    this, "validateTableSize"
                )
            }
            false -> if (indexColumnSummary != null) {
                m8_2.e(
                    IllegalStateException("Should not show index column summary cell"),
                    this, "validateTableSize"
                )
            }
        }

        // Validate the column size of summary row and table content
        validateColumnSize()
    }
}
