/*
 * Maps a runtime table data source into a plain values table with an optional row index column,
 * built on the shared TableDataMapper base with no pivot value columns. When the table parameters
 * turn on the row index column, the mapper supplies a numbered cell for each content row, plus a
 * header cell and a summary cell whose texts come from ItemStyle. Otherwise those builders return
 * an empty list or null. No column is ever reported as frozen, and row mapping is handed to
 * LambdaSwitch2 through mapIndexed.
 */
package app.table.bridge

import android.graphics.Typeface
import android.view.Gravity
import app.ui.layout.ItemStyle
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CellMetaData
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.IValuesTableDataMapper
import app.ui.callbacks.LambdaSwitch2
import kotlin.sequences.Sequence

class ValuesTableDataMapper(
    dataSource: JSRuntimeTableDataSource,
    tableParameters: TableWidgetParameters,
    allColumns: List<JSInsightsRuntimeColumn>,
    isGrouped: Boolean
) : TableDataMapper(0, dataSource, tableParameters, allColumns, isGrouped), IValuesTableDataMapper {

    private val rowIndexHeaderText: String  by lazy { ItemStyle.rowIndexHeaderText }
    private val rowIndexSummaryText: String by lazy { ItemStyle.rowIndexSummaryText }

    /**
     * Read once at construction; every row index builder checks it first.
     */
    private val showRowIndexColumn: Boolean = tableParameters.showRowIndexColumn

    override fun buildIndexColumn(): List<Cell<TextCellContent>> {
        if (!showRowIndexColumn) return emptyList()
        val p = cellParameters
        val bg = p.backgroundColor
        val fontColor = p.fontColor
        val fontSize = p.fontSize
        // One cell per content row height, numbered from 1, so three rows give labels 1, 2 and 3;
        // each cell height is that row's height passed through offsetForRow. The first cell gets
        // the default background colour in the slot where later cells get the minor border colour.
        return contentRowHeights.value.mapIndexed { index, rowHeight ->
            Cell(
                cellContent = TextCellContent(
                    (index + 1).toString(),
                    Gravity.TOP or Gravity.START,
                    ItemStyle.parseColorOrDefault(TableColors.NAVY_COLOR, fontColor),
                    fontSize,
                    Typeface.DEFAULT
                ),
                cellMetaData = CellMetaData(
                    -1,
                    offsetForRow(rowHeight),
                    4,
                    verticalPadding,
                    ItemStyle.parseColorOrDefault(TableColors.WHITE_COLOR, bg),
                    if (index == 0) defaultBackgroundColor.value else minorBorderColor(),
                    defaultBackgroundColor.value
                )
            )
        }
    }

    override fun buildRowIndexHeader(): Cell<HeaderTextCellContent>? {
        if (!showRowIndexColumn) return null
        // Reuses the shared header cell, replacing only its text, setting the height from
        // headerRowHeight and setting the right border to the default background colour.
        val headerTextCellParameters = headerCell
        return Cell(
            cellContent = (headerTextCellParameters.cellContent as HeaderTextCellContent).copy(
                displayValue = rowIndexHeaderText
            ),
            cellMetaData = headerTextCellParameters.cellMetaData
                .copy(height = offsetForRow(headerRowHeight.value), rightBorderColor = defaultBackgroundColor.value)
        )
    }

    override fun buildRowIndexSummary(): Cell<TextCellContent>? {
        // No summary labels means no summary row, so there is no index summary cell either.
        if (!showRowIndexColumn || summaryLabels.value.isEmpty()) return null
        // Built from placeholderCell, whose content must be a TextCellContent for the cast below
        // to succeed.
        val usableCell = placeholderCell()
        return Cell(
            cellContent = (usableCell.cellContent as TextCellContent).copy(
                displayValue = rowIndexSummaryText
            ),
            cellMetaData = usableCell.cellMetaData
                .copy(height = offsetForRow(summaryRowHeight.value), rightBorderColor = defaultBackgroundColor.value)
        )
    }

    /**
     * Values tables freeze no columns, whatever the position.
     */
    override fun isFrozenColumn(colPosition: Int) = false

    override fun applyRowMapping(rows: Sequence<List<Cell<*>>>): Sequence<List<Cell<*>>> =
        rows.mapIndexed(LambdaSwitch2(this, 5)) as Sequence<List<Cell<*>>>
}
