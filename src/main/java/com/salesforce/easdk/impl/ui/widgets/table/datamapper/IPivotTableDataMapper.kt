package com.salesforce.easdk.impl.ui.widgets.table.datamapper

import com.salesforce.easdk.impl.data.table.TableRow

/**
 * Data Mapper to map data from a SAQL result for an Pivot Table Widget into JSON data for a
 * [TableData] object. Data is built one part on time including headers, summaries, and content.
 */
internal interface IPivotTableDataMapper : ITableDataMapper {
    /**
     * Creates pivot row which is nothing but a summary row with dimensions distributed across
     * columns. So, summary row in pivot table starts with summary values of measures followed by
     * distinct dimensions
     * e.g. if we have measures [Avg payment, Max payment] and dimensions [Department, Region], then
     * pivot row will be like
     * Summary, Avg payment, Max Payment, Department, Region
     *
     * @return pivot row considered for summary row in pivot table
     */
    fun buildPivotRow(): TableRow

    /**
     *  Returns a nested list of values, containing a mapping of absolute table indices used for
     *  selection to indices of pivot rows in the result.
     *
     *  E.g. a table with total rows indexed as 0 - 8, and data rows indexed from 2 - 6
     *       (dimensions spanning two rows) and columns indexed as 0 - 2.  (The pivot row is
     *       NOT included in this mapping.)
     *
     *  | 0,0 |     |     |     Header row
     *  | 1,0 |     |     |     Total Row 1
     *  | 2,0 | 2,1 | 2,2 |     Total Row 2
     *  | 3,0 | 2,1 | 3,2 |
     *  | 4,0 | 4,1 | 4,2 |
     *  | 5,0 | 4,1 | 5,2 |
     *  | 6,0 | 4,1 | 6,2 |
     *  | 7,0 | 7,1 | 7,2 |
     *  | 8,0 | 7,1 | 7,2 |
     *
     *  Then indexToRecordIndex() = [ [], [0, 0, 0, 0, 0, 0, 0, 0] ],
     *                               indices[0],  indices[1]
     *
     *  This method is used when active sorting is present to find the correct indices from the
     *  source data to render the sorted table.
     *
     *  selectedIndices holds indices relative to the two table rows - i.e. 0-8 in the above.
     *  A selection request for pivot rows 1-4 would determine the following:
     *  <table>
     *   <tr>
     *    <td>absolute table indices:</td>
     *    <td>2, 3, 4, 5 (note overlaps)</td>
     *   </tr><tr>
     *    <td>selectedIndices:</td>
     *    <td>2, 2, 3, 3</td>
     *   </tr><tr>
     *    <td>rows in result set:</td>
     *    <td>2, 3, 4</td>
     *   </tr>
     *  </table>
     *
     *  @return the appropriate indexToRecordIndex values array.
     */
    val pivotIndexToRecordIndexTable: List<List<Int>>
}
