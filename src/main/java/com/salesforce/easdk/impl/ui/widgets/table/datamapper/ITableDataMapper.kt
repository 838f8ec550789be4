package com.salesforce.easdk.impl.ui.widgets.table.datamapper

import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TableRow
import com.salesforce.easdk.impl.data.table.TableUIConfig
import com.salesforce.easdk.impl.data.table.TextCellContent

/**
 * Data Mapper to map data from a SAQL result for a Table Widget into JSON values for a [TableData]
 * object. Data is built one part on time including headers, summaries, and content.
 */
internal interface ITableDataMapper {
    /**
     * Builds the Table UI configuration parameters. Handles the processing of Parameters specific
     * to Table Widgets. Gets parameters like the no. of rows in the Table, whether to display and
     * the info bar, whether to resize columns, etc.
     *
     * @return the Table Widget UI configuration parameters
     */
    fun buildTableUIConfig(): TableUIConfig

    /**
     * Builds the header row. Populate headers as per number of columns in Table Widget after
     * parsing results received from QueryResult.
     *
     * @return a list of header values as cell content for the table header
     */
    fun buildHeaderRow(): List<Cell<HeaderTextCellContent>>

    /**
     * Builds the summary row. Populate summaries as per number of columns in Table Widget after
     * parsing results received from QueryResult.
     *
     * @return a list of Cells for the summary row in the Table
     */
    fun buildSummaryRow(): List<Cell<TextCellContent>>

    /**
     * Builds the Table Widget data content as a list of rows with values to display.
     * @return a list of rows for the Table's content
     */
    fun buildTableContent(): List<TableRow>
}
