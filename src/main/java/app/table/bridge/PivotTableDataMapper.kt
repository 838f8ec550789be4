/*
 * Maps a runtime table data source into the cells of a pivot table: a header row, an optional
 * pivot row above it, and per-column rules for freezing and background overrides, on top of the
 * shared TableDataMapper base. Each lazy property reads its pivot data from the data source once,
 * on first use. Header sort markers for repeated measure headers are resolved through
 * measureColumnIndex, which cycles header positions back onto the measure columns. When the data
 * source has no pivot header values, the pivot row is empty and one more column counts as frozen.
 */
package app.table.bridge

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn.Sort
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource.CellSpan
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource.RenderType
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CellContent
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.ImageCellContent
import com.salesforce.easdk.impl.data.table.TableRow
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IPivotTableDataMapper
import app.dispatch.DispatchFunction
import kotlin.sequences.Sequence

class PivotTableDataMapper(
    dataSource: JSRuntimeTableDataSource,
    tableParameters: TableWidgetParameters,
    pivotValueColumnCount: Int,
    allColumns: List<JSInsightsRuntimeColumn>
) : TableDataMapper(pivotValueColumnCount, dataSource, tableParameters, allColumns, false), IPivotTableDataMapper {

    /**
     * True only when the data source gives a non-null, non-empty list of pivot header values;
     * buildHeaderRow, buildPivotRow, isFrozenColumn and hasBackgroundOverride all branch on it.
     */
    val isPivotEnabled: Boolean by lazy {
        val pivotValues = dataSource.pivotHeaderRowDisplayValue
        !pivotValues.isNullOrEmpty()
    }

    private val pivotValues: List<String> by lazy {
        dataSource.pivotHeaderRowDisplayValue
    }
    private val spanList: List<CellSpan> by lazy {
        dataSource.pivotRowCellSpanInfo
    }

    private val cellPadding: Int by lazy {
        dataSource.pivotRowHeight
    }

    private val renderTypes: List<RenderType> by lazy {
        dataSource.pivotColumnRenderTypes
    }
    @Suppress("UNCHECKED_CAST")
    override val pivotIndexToRecordIndexTable: List<List<Int>> by
        (lazy(app.calendar.local.DispatchFunction(3, this, dataSource)) as Lazy<List<List<Int>>>)

    /**
     * A column whose rowTotal is null counts as not a total; this count sets how wide the range in
     * hasBackgroundOverride is.
     */
    private val rowTotalCount: Int by lazy { allColumns.count { it.rowTotal == true } }

    override fun buildHeaderRow(): List<Cell<HeaderTextCellContent>> {
        return headerLabels.value.mapIndexed { idx, label ->
            val colInfo = columnInfos.value.getOrElse(idx) { JSRuntimeTableDataSource.ColumnInfo() }
            // Positions before the last frozen column take the sort of the column at the same
            // index; from frozenColumnCount - 1 onward the headers repeat the measures, so the
            // sort comes from the measure column they map to. A missing column or a null sort
            // gives Sort.None.
            val sort = if (idx < frozenColumnCount - 1) {
                val col = allColumns.getOrNull(idx)
                if (col != null) {
                    col.sort ?: Sort.None
                } else Sort.None
            } else {
                val col = allColumns.getOrNull(measureColumnIndex(idx, frozenColumnCount, allColumns.size))
                if (col != null) {
                    col.sort ?: Sort.None
                } else Sort.None
            }
            val cellMetaData = headerCell.cellMetaData
            val fallbackWidth = colInfo.width
            // The header row height goes through offsetForRow and is stored as the cell height.
            val adjustedWidth = offsetForRow(headerRowHeight.value)
            // A top border colour is set only when a pivot row sits above the header; otherwise it
            // is 0.
            val topBorderColor = if (isPivotEnabled) { minorBorderColor() } else {
                0
            }
            // The last column gets no right border, and null becomes 0 in the copied metadata.
            val rightBorderColor = if (idx != columnCount() - 1) cellMetaData.rightBorderColor else null

            Cell(
                cellContent = (headerCell.cellContent as HeaderTextCellContent).copy(displayValue = label, sort = sort),
                cellMetaData = cellMetaData.copy(
                    width = fallbackWidth,
                    height = adjustedWidth,
                    topBorderColor = topBorderColor,
                    rightBorderColor = rightBorderColor ?: 0
                )
            )
        }
    }

    override fun buildPivotRow(): TableRow {
        // Without pivot values there is nothing to show above the header, so an empty row is
        // returned.
        if (!isPivotEnabled) {
            return TableRow(listOf())
        }
        val numberOfLines = tableParameters.numberOfLines

        return TableRow(pivotValues.mapIndexed { idx, label ->
            val colInfo = columnInfos.value.getOrElse(idx) { JSRuntimeTableDataSource.ColumnInfo() }
            val headerMetaData = headerCell.cellMetaData
            val fallbackWidth = colInfo.width
            val adjustableWidth = offsetForRow(cellPadding)
            val cellSpan = spanList
            // No border between a cell and the next one when that one continues its span
            val rightBorder = if (idx != columnCount() - 1) {
                // Example: spans [None, Left, None] leave cell 0 without a right border because
                // cell 1 continues its span, while cell 1 keeps its border.
                val nextSpan = cellSpan.getOrNull(idx + 1) ?: CellSpan.None
                if (nextSpan == CellSpan.Left) null else headerMetaData.rightBorderColor
            } else null

            val cellMetaData = headerMetaData.copy(width = fallbackWidth,
                height = adjustableWidth,
                rightBorderColor = rightBorder ?: 0)
            val rowSpan = cellSpan.getOrNull(idx)
            // Only cells with no span entry or CellSpan.None show their label; a cell with any
            // other span shows an empty string, so the text is not repeated across merged cells.
            val value = when (rowSpan) {
                null, CellSpan.None -> label
                else -> ""
            }

            // Indexed directly, so renderTypes needs an entry for every pivot value.
            val renderType = renderTypes[idx]
            val content: CellContent = when (renderType) {
                RenderType.Image -> {
                    ImageCellContent(
                        value,
                        headerCell.cellContent.gravity,
                        headerCell.cellContent.contentColor,
                        numberOfLines
                    )
                }
                // Only the first pivot cell carries a sort, taken from the last frozen column, and
                // only it is flagged as the pivot row sort cell.
                RenderType.Bar, RenderType.Text -> {
                    (headerCell.cellContent as HeaderTextCellContent).copy(
                        displayValue = value, maxNumOfLines = numberOfLines,
                        sort = if (idx == 0) allColumns.getOrNull(frozenColumnCount - 1)?.sort
                            ?: Sort.None else Sort.None,
                        isPivotRowSortCell = idx == 0
                    )
                }
            }
            Cell(cellContent = content, cellMetaData = cellMetaData)
        })
    }

    override fun isFrozenColumn(colPosition: Int): Boolean {
        // With pivot on, the last of the frozenColumnCount columns is not frozen: for
        // frozenColumnCount 3, only positions 0 and 1 are frozen.
        val minusOne = if (isPivotEnabled) 1 else 0
        return colPosition < frozenColumnCount - minusOne
    }

    override fun hasBackgroundOverride(colPosition: Int): Boolean {
        // Example: frozenColumnCount 3 and rowTotalCount 2 give positions 2 and 3; with row totals
        // hidden, pivot off or no total columns, no position matches.
        return isPivotEnabled && tableParameters.showRowTotals &&
                (colPosition in  (frozenColumnCount - 1) until
                 (rowTotalCount + (frozenColumnCount - 1)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyRowMapping(rows: Sequence<List<Cell<*>>>): Sequence<List<Cell<*>>> =
        rows.map(DispatchFunction(this, 4)) as Sequence<List<Cell<*>>>

    companion object {
        // Maps a measure header position to the measure column it repeats
        fun measureColumnIndex(colPosition: Int, frozenColumnCount: Int, columnCount: Int): Int {
            // Example: frozenColumnCount 3 and columnCount 5 give 2 measures, so positions 2, 3
            // and 4 map to 3, 4 and 3. When columnCount equals frozenColumnCount, measureCount is
            // 0 and the remainder throws ArithmeticException.
            val measureCount = columnCount - frozenColumnCount
            // Positions before frozenColumnCount - 1 are not measure headers and throw
            // IllegalArgumentException.
            require(colPosition >= frozenColumnCount - 1) { "given colPosition is not a measure column" }
            return (colPosition - (frozenColumnCount - 1)) % measureCount + frozenColumnCount
        }
    }
}
