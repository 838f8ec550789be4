package com.salesforce.easdk.impl.ui.widgets.table.datamapper

import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TextCellContent

/**
 * Data Mapper to map data from a SAQL result for a Values Table Widget into JSON values for a
 * [TableData] object. Data is built one part on time including headers, summaries, and content.
 */
internal interface IValuesTableDataMapper : ITableDataMapper {
    /**
     * Builds the header cell for the number column.
     *
     * @return the header cell for the number column
     */
    fun buildRowIndexHeader(): Cell<HeaderTextCellContent>?

    /**
     * Builds the summary cell for the number column.
     *
     * @return the summary cell for the number column
     */
    fun buildRowIndexSummary(): Cell<TextCellContent>?

    /**
     * Builds the number column, i.e. the first column in a table.
     *
     * @return cells for number column to display in the table
     */
    fun buildIndexColumn(): List<Cell<TextCellContent>>
}
