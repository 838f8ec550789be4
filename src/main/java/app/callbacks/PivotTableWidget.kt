/*
 * Builds the table model for a pivot-table widget from a runtime result and keeps it current for
 * selection and width changes. At construction it picks a data mapper, builds the pivot, header,
 * summary and content rows into a PivotTableData, sizes the columns unless fit mode is FixedWidth,
 * and stores the result through setTableData. applySelection and getTableDataWith each derive a
 * new copy of the stored data; getTableDataWith re-runs text wrapping after any width fit.
 * viewIndexToRecordIndex maps a visible cell to a record index through the mapper's pivot index
 * table, and selection marking depends on it.
 */
package app.callbacks

import app.table.bridge.CompareTableDataMapper
import app.table.bridge.PivotTableDataMapper
import app.table.bridge.ValuesTableDataMapper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.PivotTableData
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.data.table.TableRow
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.data.table.copyWithCellHeight
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.ICompareTableDataMapper
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IPivotTableDataMapper
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IValuesTableDataMapper

class PivotTableWidget(
    resultMessage: JSRuntimeResultMessage,
    tableParameters: TableWidgetParameters)
    : BaseTableResultProcessor(resultMessage, tableParameters) {

    /**
     * Declared above the init block, so it is already set when init reads it.
     */
    val pivotDataSource: JSRuntimeTableDataSource = createDataSource(VisualizationType.pivottable, isLightning)

    init {
        val groupingColumnCount = widgetGroupingColumns.size
        // resolve the data mapper implementation for the pivot mapper interface
        val mapper: IPivotTableDataMapper = when {
            // The branches are tried in order, and the first one whose interface is a subtype of
            // IPivotTableDataMapper supplies the mapper. The last check compares the interface
            // with itself, so it holds whenever the first two do not.
            IPivotTableDataMapper::class.java.isAssignableFrom(IValuesTableDataMapper::class.java) ->
                ValuesTableDataMapper(pivotDataSource, tableParameters, widgetColumns, false) as IPivotTableDataMapper
            IPivotTableDataMapper::class.java.isAssignableFrom(ICompareTableDataMapper::class.java) ->
                CompareTableDataMapper(groupingColumnCount, pivotDataSource, tableParameters, widgetColumns, false) as IPivotTableDataMapper
            IPivotTableDataMapper::class.java.isAssignableFrom(IPivotTableDataMapper::class.java) ->
                PivotTableDataMapper(pivotDataSource, tableParameters, groupingColumnCount, widgetColumns)
            else -> throw UnsupportedOperationException()
        }
        // This is a var because the width pass below can replace it with a resized copy.
        var tableData = PivotTableData(
                pivotHeaderRow = mapper.buildPivotRow(),
                columnHeaderRow = mapper.buildHeaderRow(),
                summaryRow = mapper.buildSummaryRow(),
                tableContent = mapper.buildTableContent(),
                tableUIConfig = mapper.buildTableUIConfig(),
                isPivoting = pivotDataSource.isPivoting,
                pivotIndexToRecordIndexTable = mapper.pivotIndexToRecordIndexTable)
        tableData.validateTableSize()
        // Outside FixedWidth mode, computeColumnWidths gives one width per column from the mapped
        // data and columnsInfo. totalDesiredColumnWidth is their sum; for example, widths 80, 120
        // and 100 give 300.
        if (tableParameters.fitMode != TableWidgetParameters.FitMode.FixedWidth) {
            val columnStoredWidths = computeColumnWidths(tableData, pivotDataSource.columnsInfo)
            tableData = tableData.copyWithColumnWidths(columnStoredWidths)
                    .copy(totalDesiredColumnWidth = columnStoredWidths.sum())
        }
        setTableData(tableData)
    }

    override fun applySelection() {
        // The copy is made from this reference, so every field except tableContent is carried over
        // unchanged.
        val pivotTableUser = this.tableData as PivotTableData
        val tableContent = (this.tableData as PivotTableData).tableContent

        // A cell is marked selected when its record index is in selectedRowIndices. A cell with no
        // record index gets -1 from viewIndexToRecordIndex.
        val updatedTableContent = tableContent.mapIndexed { viewRowIndex, tableRow ->
            val updatedRow = tableRow.cells.mapIndexed { viewColumnIndex, cell ->
                cell.copy(isSelected = selectedRowIndices.contains(viewIndexToRecordIndex(viewRowIndex, viewColumnIndex)))
            }
            tableRow.copy(cells = updatedRow)
        }
        setTableData(pivotTableUser.copy(tableContent = updatedTableContent))
    }

    /**
     * Header rows follow header.textWrap and summary and content rows follow cell.textWrap. The
     * pivot header row is resized only while pivoting, and empty header or summary rows are left
     * as they are. Content rows use imageRowHeight as their minimum height, and the pivot header
     * row uses pivotColumnImageRowHeight.
     */
    fun applyTextWrap(oldTableData: PivotTableData): PivotTableData {
        // recomputes the row heights of every row whose text wraps, building new rows from the old ones
        val tableUIConfiguration = tableParameters
        val columnWidthCalculator = columnWidthCalculator
        val tableDataSource = pivotDataSource
        // row 0
        val pivotHeaderRow = if (tableUIConfiguration.header.textWrap && tableDataSource.isPivoting) {
            val pivotColumnRowHeight = tableDataSource.pivotColumnImageRowHeight
            val (heightInPx, linesPerRow) = columnWidthCalculator.computeRowTextHeight(
                    oldTableData.pivotHeaderRow.cells, tableUIConfiguration.verticalPadding, pivotColumnRowHeight)
            TableRow(oldTableData.pivotHeaderRow.cells.copyWithCellHeight(heightInPx, linesPerRow))
        } else {
            oldTableData.pivotHeaderRow
        }
        // row 1
        val columnHeaderRow = if (tableUIConfiguration.header.textWrap && oldTableData.columnHeaderRow.isNotEmpty()) {
            val (heightInPx, linesPerRow) = columnWidthCalculator.computeRowTextHeight(
                    oldTableData.columnHeaderRow, tableUIConfiguration.verticalPadding)
            oldTableData.columnHeaderRow.copyWithCellHeight(heightInPx, linesPerRow) as List<Cell<HeaderTextCellContent>>
        } else {
            oldTableData.columnHeaderRow
        }
        // last row
        val summaryRow = if (tableUIConfiguration.cell.textWrap && oldTableData.summaryRow.isNotEmpty()) {
            val (heightInPx, linesPerRow) = columnWidthCalculator.computeRowTextHeight(
                    oldTableData.summaryRow, tableUIConfiguration.verticalPadding)
            oldTableData.summaryRow.copyWithCellHeight(heightInPx, linesPerRow) as List<Cell<TextCellContent>>
        } else {
            oldTableData.summaryRow
        }

        // actual table content
        val tableContent = if (tableUIConfiguration.cell.textWrap) {
            val imageRowHeight = tableDataSource.imageRowHeight
            oldTableData.tableContent.map { tableRow ->
                val (heightInPx, linesPerRow) = columnWidthCalculator.computeRowTextHeight(
                        tableRow.cells, tableUIConfiguration.verticalPadding, imageRowHeight)

                tableRow.copy(cells = tableRow.cells.copyWithCellHeight(heightInPx, linesPerRow))
            }
        } else {
            oldTableData.tableContent
        }
        // Only the four row fields are replaced, so column widths and the UI config come from
        // oldTableData.
        return oldTableData.copy(pivotHeaderRow = pivotHeaderRow, columnHeaderRow = columnHeaderRow,
                summaryRow = summaryRow, tableContent = tableContent)
    }

    override fun getTableDataWith(maxWidthInDp: Int): TableData {
        return if (needsWidthFit(maxWidthInDp)) {
            val maxWidth = maxWidthInDp
            // The stored widths are read from the column header row, one per column, in column
            // order.
            val columnOriginalWidths = (tableData as PivotTableData).columnHeaderRow.map { it -> it.cellMetaData.width }
            // No widths are fixed, so all of maxWidth is spread over the columns.
            val columnStoredWidths = columnWidthCalculator.computeColumnWidths(columnOriginalWidths, emptyList(), maxWidth)
            // The new widths are applied before wrapping because the row heights are measured
            // against each cell's width.
            applyTextWrap((tableData as PivotTableData).copyWithColumnWidths(columnStoredWidths))
        } else {
            applyTextWrap(tableData as PivotTableData)
        }
    }

    // override from the base class
    override fun viewIndexToRecordIndex(viewRowIndex: Int, viewColumnIndex: Int): Int {
        // With 3 grouping columns the offset is 2. View column 2 reads entry 0 of the row, and
        // view columns 0 and 1 give a negative index, so getOrNull returns null and the result is
        // -1. With no grouping columns the offset is -1, so view column 0 reads entry 1.
        val keyColumnCount = widgetGroupingColumns.size
        val tableOffset = keyColumnCount - 1
        // A view row beyond the index table also gives -1.
        val viewRow = (tableData as PivotTableData).pivotIndexToRecordIndexTable.getOrNull(viewRowIndex) ?: return -1
        // the view column index is shifted by the grouping column count minus one
        return viewRow.getOrNull(viewColumnIndex - tableOffset) ?: -1
    }

}
