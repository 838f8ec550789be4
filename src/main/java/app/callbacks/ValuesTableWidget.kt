/*
 * Builds a values-table result from a runtime result message. The constructor picks a table data
 * mapper and assembles the header, summary, index column and body cells into a ValuesTableData. It
 * then optionally sizes the row-index column, spreads the column widths unless the fit mode is
 * fixed width, and stores the result with setTableData. Later calls read that stored table back
 * and cast it to ValuesTableData, so applySelection and getTableDataWith rely on the constructor
 * having stored it first. applySelection marks cells from the selected row indices, and
 * getTableDataWith refits widths to an allowed width before wrapTextCells recomputes row heights
 * for wrapped text.
 */
package app.callbacks

import app.table.bridge.CompareTableDataMapper
import app.table.bridge.PivotTableDataMapper
import app.table.bridge.ValuesTableDataMapper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.data.table.ValuesTableData
import com.salesforce.easdk.impl.data.table.copyWithCellHeight
import com.salesforce.easdk.impl.data.table.setWidth
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.ICompareTableDataMapper
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IPivotTableDataMapper
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IValuesTableDataMapper

/**
 * All table building happens in init, so constructing the object computes the whole table; compact
 * is only forwarded to the mapper.
 */
internal class ValuesTableWidget(
    resultMessage: JSRuntimeResultMessage,
    tableParameters: TableWidgetParameters,
    compact: Boolean
) : BaseTableResultProcessor(resultMessage, tableParameters) {
    /**
     * Built during construction because the mapper, columnsInfo and imageRowHeight all read from
     * this same source.
     */
    private val tableDataSource: JSRuntimeTableDataSource = createDataSource(VisualizationType.valuestable, isLightning)
    /**
     * Set once in init from the unpadded table and true when the mapper produced a non-empty
     * summary row. It decides the row-index column width below and whether getTableDataWith treats
     * the index column as a fixed-width column.
     */
    private val hasSummaryRow: Boolean

    init {
        // pick the mapper implementation matching the requested mapper interface
        val mapper: IValuesTableDataMapper = when {
            IValuesTableDataMapper::class.java.isAssignableFrom(IValuesTableDataMapper::class.java) ->
                ValuesTableDataMapper(tableDataSource, tableParameters, widgetColumns, compact)
            IValuesTableDataMapper::class.java.isAssignableFrom(ICompareTableDataMapper::class.java) ->
                CompareTableDataMapper(widgetGroupingColumns.size, tableDataSource, tableParameters, widgetColumns, compact) as IValuesTableDataMapper
            IValuesTableDataMapper::class.java.isAssignableFrom(IPivotTableDataMapper::class.java) -> {
                if(compact) {
                    throw UnsupportedOperationException()
                }
                PivotTableDataMapper(
                    tableDataSource,
                    tableParameters,
                    widgetGroupingColumns.size,
                    widgetColumns,
                ) as IValuesTableDataMapper
            }
            else -> throw UnsupportedOperationException()
        }
        // Each build call yields one part of the table; the parts are combined unchanged into the
        // unpadded table, and widths are adjusted only afterwards.
        val rowIndexHeader = mapper.buildRowIndexHeader()
        val rowIndexSummary = mapper.buildRowIndexSummary()
        val indexColumn = mapper.buildIndexColumn()
        val headerRow = mapper.buildHeaderRow()
        val summaryRow = mapper.buildSummaryRow()
        val tableContent = mapper.buildTableContent()
        val tableUIConfig = mapper.buildTableUIConfig()
        val unpaddedValuesTableData = ValuesTableData(
            indexColumn = indexColumn,
            columnHeaderRow = headerRow,
            summaryRow = summaryRow,
            tableContent = tableContent,
            tableUIConfig = tableUIConfig,
            indexColumnHeader = rowIndexHeader,
            indexColumnSummary = rowIndexSummary
        )
        unpaddedValuesTableData.validateTableSize()
        hasSummaryRow = !(unpaddedValuesTableData.summaryRow.isEmpty())

        val columnsInfo = tableDataSource.columnsInfo
        var withRowIndex = unpaddedValuesTableData
        if (tableParameters.showRowIndexColumn) {
            // With a summary row the index column is as wide as its widest cell among the body,
            // header and summary, plus 8 of padding, so a widest cell of 30 gives 38; without a
            // summary row it is a fixed 48.
            val rowIndexColumnWidth = if (hasSummaryRow) {
                val paddingWidth = 8
                val minWidth = columnWidthCalculator.maxCellWidth(
                    withRowIndex.indexColumn,
                    withRowIndex.indexColumnHeader,
                    withRowIndex.indexColumnSummary,
                    null
                );
                minWidth + paddingWidth
            } else {
                val defaultWidth = 48
                defaultWidth
            }

            // A null header or summary stays null rather than gaining a cell, while every body
            // index cell receives the computed width.
            val indexColumnHeaderWith =
                unpaddedValuesTableData.indexColumnHeader?.setWidth(rowIndexColumnWidth)
            val indexColumnSummaryWith =
                unpaddedValuesTableData.indexColumnSummary?.setWidth(rowIndexColumnWidth)
            val indexColumnWith = unpaddedValuesTableData.indexColumn.map { content ->
                content.setWidth(rowIndexColumnWidth)
            }
            // copy keeps every other part, such as the body content and the summary row, from the
            // unpadded table.
            withRowIndex = unpaddedValuesTableData.copy(
                indexColumn = indexColumnWith,
                indexColumnHeader = indexColumnHeaderWith,
                indexColumnSummary = indexColumnSummaryWith
            )
        }
        var spreadStretchTableData: ValuesTableData = withRowIndex
        // FixedWidth keeps the widths from the mapper and the row-index step; any other fit mode
        // replaces them with computed widths and records their sum.
        if (tableParameters.fitMode != TableWidgetParameters.FitMode.FixedWidth) {
            // The first available index cell is used in this order: header, then summary, then the
            // first body cell. Its metadata width, or 0 when there is no such cell or no width,
            // becomes the leading entry.
            val indexColumnWidth = withRowIndex.indexColumnHeader
                ?: withRowIndex.indexColumnSummary
                ?: withRowIndex.indexColumn.firstOrNull()?.let { cell -> cell }

            val indexColumnWidthPx = if (indexColumnWidth != null) {
                indexColumnWidth.cellMetaData?.width
                    ?: 0
            } else {
                0
            }

            // The index width leads the list only when both body index cells and a summary row
            // exist; otherwise MutableList(0) is empty and only the computed widths remain. For
            // example, an index width of 48 with computed widths [100, 120] gives [48, 100, 120]
            // and a totalDesiredColumnWidth of 268.
            val allColumnWidths =
                if (withRowIndex.indexColumn.isNotEmpty() && withRowIndex.summaryRow.isNotEmpty()) {
                    MutableList(1) { indexColumnWidthPx } +
                            computeColumnWidths(withRowIndex, columnsInfo)
                } else {
                    MutableList(0) { indexColumnWidthPx } +
                            computeColumnWidths(withRowIndex, columnsInfo)
                }
            spreadStretchTableData = withRowIndex.copyWithColumnWidths(
                allColumnWidths
            ).copy(
                totalDesiredColumnWidth = allColumnWidths.sum()
            )
        }
        // Only this final table is kept; the intermediate copies built above are discarded.
        setTableData(spreadStretchTableData)
    }

    override fun applySelection() {
        val indexColumn = (tableData as ValuesTableData).indexColumn;
        val tableContent = (tableData as ValuesTableData).tableContent
        val showIndex = selectedRowIndices
        setTableData(
            (tableData as ValuesTableData).copy(
                indexColumn = indexColumn.mapIndexed { idx, content ->
                    content.copy(isSelected = idx in showIndex)
                },
                tableContent = tableContent.mapIndexed { idx, row ->
                    val rowSelected = idx in showIndex
                    // A row is rebuilt only when its last cell's flag differs from the wanted
                    // state, so unchanged rows keep their object. The last cell stands for the
                    // whole row, and every row needs at least one cell because last() throws on an
                    // empty list.
                    if (row.cells.last().isSelected != rowSelected) {
                        row.copy(
                            cells = row.cells.map {
                                it.copy(isSelected = rowSelected)
                            }
                        )
                    } else {
                        row
                    }
                }
            )
        )
    }

    fun wrapTextCells(data: ValuesTableData): ValuesTableData {
        val builderParams = tableParameters
        var showWrappedHeader = data
        if (builderParams.header.textWrap && showWrappedHeader.columnHeaderRow.isNotEmpty()) {
            val rowIndexHeader = showWrappedHeader.indexColumnHeader
            val rowToWrap = showWrappedHeader.columnHeaderRow.toMutableList()
            // The index header goes first so its text also counts toward the shared row height.
            // computeRowTextHeight returns a pair of height (first) and line count (second), and
            // both are applied to every header cell.
            if (rowIndexHeader != null) {
                rowToWrap.add(0, rowIndexHeader)
            }
            // max height of all columns
            val computeRowTextHeight =
                columnWidthCalculator.computeRowTextHeight(rowToWrap, builderParams.verticalPadding)
            showWrappedHeader = showWrappedHeader
                .copy(
                    columnHeaderRow = showWrappedHeader.columnHeaderRow.copyWithCellHeight(
                        height = computeRowTextHeight.first,
                        lineCount = computeRowTextHeight.second
                    ),
                    indexColumnHeader = if (rowIndexHeader != null) {
                        rowIndexHeader.copy(
                            cellContent = rowIndexHeader.cellContent.copy(
                                maxNumOfLines = computeRowTextHeight.second
                            ),
                            cellMetaData = rowIndexHeader.cellMetaData.copy(
                                height = computeRowTextHeight.first
                            )
                        )
                    } else {
                        null
                    }
                )
        }
        // Summary wrapping follows cell.textWrap rather than header.textWrap, and it uses the same
        // prepend-and-measure steps as the header.
        if (builderParams.cell.textWrap && showWrappedHeader.summaryRow.isNotEmpty()) {
            val indexColumnSummary = showWrappedHeader.indexColumnSummary
            val rowToWrap = showWrappedHeader.summaryRow.toMutableList()
            if (indexColumnSummary != null) {
                rowToWrap.add(0, indexColumnSummary)
            }
            // max height of all columns
            val computeRowTextHeight =
                columnWidthCalculator.computeRowTextHeight(rowToWrap, builderParams.verticalPadding)
            showWrappedHeader = showWrappedHeader
                .copy(
                    summaryRow = showWrappedHeader.summaryRow.copyWithCellHeight(
                        height = computeRowTextHeight.first,
                        lineCount = computeRowTextHeight.second
                    ),
                    indexColumnSummary = if (indexColumnSummary != null) {
                        indexColumnSummary.copy(
                            cellContent = indexColumnSummary.cellContent.copy(
                                maxNumOfLines = computeRowTextHeight.second
                            ),
                            cellMetaData = indexColumnSummary.cellMetaData.copy(
                                height = computeRowTextHeight.first
                            )
                        )
                    } else {
                        null
                    }
                )
        }
        var showWrappedCells = showWrappedHeader
        if (builderParams.cell.textWrap) {
            // Body row heights also take the data source's image row height into account.
            val imageHeight = tableDataSource.imageRowHeight
            val tableContentWrappedRowsInfo =
                showWrappedCells.tableContent.mapIndexed { rIdx, row ->
                    val indexColumnContent = showWrappedCells.indexColumn.getOrNull(rIdx)
                    val cellsToCompute = row.cells.toMutableList()
                    if (indexColumnContent != null) {
                        cellsToCompute.add(0, indexColumnContent)
                    }
                    val computeRowTextHeight =
                        columnWidthCalculator.computeRowTextHeight(
                            cellsToCompute,
                            builderParams.verticalPadding,
                            imageHeight
                        )
                    // Each entry keeps the measured (height, lineCount) pair beside the resized
                    // row, so the index column can be sized from the same numbers.
                    return@mapIndexed computeRowTextHeight to row.copy(
                        cells = row.cells.copyWithCellHeight(
                            height = computeRowTextHeight.first,
                            lineCount = computeRowTextHeight.second
                        )
                    )
                }

            // Index cells are matched to body rows by position, so the index column must not be
            // longer than the body. Each index cell must also hold TextCellContent, or the cast
            // throws.
            showWrappedCells = showWrappedCells
                .copy(
                    indexColumn = showWrappedCells.indexColumn.mapIndexed { idx, content ->
                        content.copy(
                            cellContent = (content.cellContent as TextCellContent).copy(
                                maxNumOfLines = tableContentWrappedRowsInfo[idx].first.second
                            ),
                            cellMetaData = content.cellMetaData.copy(
                                height = tableContentWrappedRowsInfo[idx].first.first
                            )
                        )
                    },
                    tableContent = tableContentWrappedRowsInfo.map { it.second }
                )
        }
        return showWrappedCells
    }

    override fun getTableDataWith(maxAllowedWidth: Int): TableData {
        // When the table already fits, the stored table only gets text wrapping.
        if (!needsWidthFit(maxAllowedWidth)) {
            val table = tableData as ValuesTableData
            return wrapTextCells(table)
        }
        // The index column keeps a fixed width only when it is shown and there is no summary row.
        // In that case its header is left out of the flexible widths, and the first body index
        // cell's width (0 if there is none) is passed as the fixed width.
        val hasIndexColumn = tableParameters.showRowIndexColumn && !hasSummaryRow
        val allContent =
            sequence {
                val headerContent = if (hasIndexColumn) null else (tableData as ValuesTableData).indexColumnHeader
                if(headerContent != null) {
                    yield(headerContent)
                }
                yieldAll((tableData as ValuesTableData).columnHeaderRow)
            }
                .filterNotNull().map { it.cellMetaData.width }
                .toList()
        // The flexible widths are the index header's width, when included, followed by each column
        // header's width; the calculator fits them, together with any fixed width, into
        // maxAllowedWidth.
        val columnWidths = columnWidthCalculator.computeColumnWidths(
            original = allContent,
            fixedColumnWidths = if (hasIndexColumn)
                listOf((tableData as ValuesTableData).indexColumn.firstOrNull()?.cellMetaData?.width ?: 0)
            else emptyList()
            ,
            widgetFitWidth = maxAllowedWidth
        )
        // The fitted widths are applied to a copy of the stored table and the copy is wrapped;
        // tableData itself is not replaced.
        val valuesTableData = (tableData as ValuesTableData).copyWithColumnWidths(columnWidths)
        return wrapTextCells(valuesTableData)
    }

}
