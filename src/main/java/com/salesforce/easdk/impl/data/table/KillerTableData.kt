package com.salesforce.easdk.impl.data.table

/**
 * Equality and copy cover all five properties; totalDesiredColumnWidth is -1 unless given.
 */
data class KillerTableData (override val columnHeaderRow: List<Cell<HeaderTextCellContent>>,
                            override val summaryRow: List<Cell<TextCellContent>>,
                            override val tableContent: List<ITableRow>,
                            override val tableUIConfig: TableUIConfig,
                            override val totalDesiredColumnWidth: Int = -1)
    : TableData {

    /**
     * Ignores the given widths and returns this table unchanged.
     */
    override fun copyWithColumnWidths(newWidths: List<Int>): KillerTableData {
        // Callers receive this same instance, never a copy.
        return this
    }

    /**
     * Performs no size check on the rows of this table.
     */
    override fun validateTableSize() {}
}
