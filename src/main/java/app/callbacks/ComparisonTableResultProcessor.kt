/*
 * Builds and maintains the data for a comparison table on top of the base result processing. The
 * constructor creates a comparison data source, picks a mapper, assembles a CompareTableData,
 * sizes its columns unless in fixed-width mode and stores it. applySelection rewrites the
 * selection flags of the stored rows. getTableDataWith returns a copy fitted to a widget width and
 * wrapped for text, without storing it.
 */
package app.callbacks

import app.table.bridge.CompareTableDataMapper
import app.table.bridge.PivotTableDataMapper
import app.table.bridge.ValuesTableDataMapper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CompareTableData
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TableWidgetParameters.FitMode
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.data.table.copyWithCellHeight
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.ICompareTableDataMapper
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IPivotTableDataMapper
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IValuesTableDataMapper

class ComparisonTableResultProcessor(
    resultMessage: JSRuntimeResultMessage,
    tableParameters: TableWidgetParameters,
    isTopLevel: Boolean
) : BaseTableResultProcessor(resultMessage, tableParameters) {

    /**
     * Initialized after the base constructor has run, so the processed resultData and
     * resultsMetadata already exist.
     */
    private val dataSource = createDataSource(VisualizationType.comparisontable, isLightning)

    init {
        // The first test holds only if IValuesTableDataMapper extends ICompareTableDataMapper. The
        // second compares the interface with itself, so otherwise the CompareTableDataMapper is
        // built.
        val mapper: ICompareTableDataMapper = when {
            ICompareTableDataMapper::class.java.isAssignableFrom(IValuesTableDataMapper::class.java) ->
                ValuesTableDataMapper(
                    dataSource,
                    tableParameters,
                    widgetColumns,
                    isTopLevel
                ) as ICompareTableDataMapper
            ICompareTableDataMapper::class.java.isAssignableFrom(ICompareTableDataMapper::class.java) ->
                CompareTableDataMapper(
                    widgetGroupingColumns.size,
                    dataSource,
                    tableParameters,
                    widgetColumns,
                    isTopLevel
                )
            ICompareTableDataMapper::class.java.isAssignableFrom(IPivotTableDataMapper::class.java) ->
                if (isTopLevel) throw UnsupportedOperationException()
                else PivotTableDataMapper(
                    dataSource,
                    tableParameters,
                    widgetGroupingColumns.size,
                    widgetColumns
                ) as ICompareTableDataMapper
            else -> throw UnsupportedOperationException()
        }

        // var because it is replaced by a width-adjusted copy below.
        var initialTableData = CompareTableData(
            mapper.buildHeaderRow(),
            mapper.buildSummaryRow(),
            mapper.buildTableContent(),
            mapper.buildTableUIConfig()
        )

        initialTableData.validateTableSize()

        // Only set column widths and the total column width if we're not in fixed-width mode.
        if (tableParameters.fitMode != FitMode.FixedWidth) {
            // Uses the data source's column info, so image columns keep their configured widths.
            val columnThicknesses = computeColumnWidths(initialTableData, dataSource.columnsInfo)
            // The total is the plain sum, e.g. 100, 120 and 80 give 300, which needsWidthFit
            // compares with the widget width under FillParent.
            initialTableData = initialTableData.copyWithColumnWidths(columnThicknesses)
                .copy(totalDesiredColumnWidth = columnThicknesses.sum())
        }
        // From here on, tableData and any selection change can be used.
        setTableData(initialTableData)
    }

    /**
     * Applies the current selection state to the cells of the table content.
     */
    override fun applySelection() {
        // The cast holds because the constructor only ever stores CompareTableData.
        val tableData = tableData as CompareTableData
        val tableContent = tableData.tableContent
        val groupingCount = widgetGroupingColumns.size
        val selectedRows = selectedRowIndices
        val updatedTableContent = tableContent.mapIndexed { rowIndex, row ->
            val isRowSelected = rowIndex in selectedRows
            // The last cell acts as the row's selection marker and must exist, since last() throws
            // on a row with no cells. Rows whose marker already matches are reused unchanged.
            val hasSelectionChanged = isRowSelected != row.cells.last().isSelected
            if (!hasSelectionChanged) row else {
                val isSubTotalRow = row.isSubTotalRow
                val updatedCells = row.cells.mapIndexed { columnIndex, cell ->
                    // Should not be selected if we're in a subTotal or grouping column
                    val cellIsSelected = !isSubTotalRow &&
                        (columnIndex >= groupingCount) &&
                        isRowSelected
                    cell.copy(isSelected = cellIsSelected)
                }

                row.copy(cells = updatedCells)
            }
        }
        // Stored so that later reads and getTableDataWith see the new flags.
        setTableData(tableData.copy(tableContent = updatedTableContent))
    }

    /**
     * Text wrapping is applied to a copy on each call and never stored, so the stored table keeps
     * its unwrapped heights.
     */
    private fun applyTextWrap(tableData: CompareTableData): CompareTableData {
        val tableParameters = this.tableParameters
        val columnWidthCalculator = this.columnWidthCalculator

        // The header wraps by the header setting, while the summary and body rows below wrap by
        // the cell setting. Empty header or summary rows are left as they are.
        val updatedColumnHeaders: List<Cell<HeaderTextCellContent>> =
            if (tableParameters.header.textWrap && tableData.columnHeaderRow.isNotEmpty()) {
                val (maxLines, rowHeight) = columnWidthCalculator.computeRowTextHeight(
                    tableData.columnHeaderRow,
                    tableParameters.verticalPadding
                )
                tableData.columnHeaderRow.copyWithCellHeight(maxLines, rowHeight) as List<Cell<HeaderTextCellContent>>
            } else tableData.columnHeaderRow

        val updatedSummaryRow: List<Cell<TextCellContent>> = if (tableParameters.cell.textWrap && tableData.summaryRow.isNotEmpty()) {
            val (maxLines, rowHeight) = columnWidthCalculator.computeRowTextHeight(
                tableData.summaryRow,
                tableParameters.verticalPadding
            )
            tableData.summaryRow.copyWithCellHeight(maxLines, rowHeight) as List<Cell<TextCellContent>>
        } else tableData.summaryRow

        val imageRowHeight = dataSource.imageRowHeight

        // Each body row gets its own line count and height, with the data source's image row
        // height passed in for rows that hold images.
        val updatedTableContent =
            if (!tableParameters.cell.textWrap) tableData.tableContent else tableData.tableContent.map { row ->
                val (maxLines, rowHeight) = columnWidthCalculator.computeRowTextHeight(
                    row.cells,
                    tableParameters.verticalPadding,
                    imageRowHeight
                )
                row.copy(cells = row.cells.copyWithCellHeight(maxLines, rowHeight))
            }

        return tableData.copy(
            columnHeaderRow = updatedColumnHeaders,
            summaryRow = updatedSummaryRow,
            tableContent = updatedTableContent
        )
    }

    /**
     * Works from the stored table each time, so calls with different widths do not build on each
     * other.
     */
    override fun getTableDataWith(widgetWidth: Int): TableData {
        if (!needsWidthFit(widgetWidth)) return applyTextWrap(tableData as CompareTableData)
        // The current widths are read back from the header cells' metadata, the values set in the
        // constructor.
        val currentColumnWidths = (tableData as CompareTableData).columnHeaderRow.map {
            it.cellMetaData.width
        }
        // The fitted widths apply only to the returned copy, and the stored
        // totalDesiredColumnWidth is not changed.
        val updatedWidths = columnWidthCalculator.computeColumnWidths(currentColumnWidths, emptyList(), widgetWidth)
        return applyTextWrap((tableData as CompareTableData).copyWithColumnWidths(updatedWidths))
    }

}
