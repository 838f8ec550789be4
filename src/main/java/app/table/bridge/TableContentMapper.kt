/*
 * Implements both per-row steps of TableDataMapper.buildTableContent as one Function2 chosen by
 * id. Step 1 turns each row of display strings into Cells. After applyRowMapping, step 0 wraps
 * each cell list into a TableRow. Both steps read the mapper's lazy values through the rows
 * reference, so the first row mapped triggers their computation in TableValueProvider.
 */
package app.table.bridge

import android.graphics.Typeface
import app.ui.layout.ItemStyle.parseColorOrDefault
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CellContent
import com.salesforce.easdk.impl.data.table.CellMetaData
import com.salesforce.easdk.impl.data.table.ImageCellContent
import com.salesforce.easdk.impl.data.table.TableRow
import com.salesforce.easdk.impl.data.table.TextCellContent

/**
 * Row mapping steps used by [TableDataMapper.buildTableContent].
 *
 * - [id] 0: wraps a row of cells into a [TableRow], flagged when the row index is a subtotal row.
 * - any other [id]: turns a row of display strings into styled [Cell] objects with text,
 *   gravity, colors, cell spans and borders.
 */
class TableContentMapper(
    private val rows: TableDataMapper,
    private val id: Int,
) : Function2<Int, List<*>, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowIndex: Int, values: List<*>): Any {
        when (id) {
            0 -> {
                val cells = values as List<Cell<*>>
                // rowIndex is the position after applyRowMapping, so it matches subTotalIndices
                // only while that mapping keeps rows in their original order.
                val isSubTotal = rows.subTotalIndices.value.contains(rowIndex)
                return TableRow(cells, isSubTotal)
            }
            else -> {
                // A row with no entry in the height list falls back to 40 before padding is added.
                // A row with no style entry gets an empty style list, so every column then uses a
                // default CellStyle.
                val rowHeight = rows.contentRowHeights.value.getOrNull(rowIndex) ?: 40
                val rowStyle = rows.rowStyles.value.getOrNull(rowIndex) ?: emptyList()
                val infos = rows.columnInfos.value
                val cellParameters = rows.cellParameters
                val fontColor = cellParameters.fontColor
                val fontSize = cellParameters.fontSize
                val tableParameters = rows.tableParameters
                val numberOfLines = tableParameters.numberOfLines
                val lightning = tableParameters.isLightning
                val isSubTotal = rows.subTotalIndices.value.contains(rowIndex)
                val defaultBackground = rows.defaultBackgroundColor.value
                // The first row (index 0) uses the odd row color.
                val rowBackground = if (rowIndex % 2 == 0) {
                    parseColorOrDefault(defaultBackground, tableParameters.oddRowColor)
                } else {
                    parseColorOrDefault(defaultBackground, tableParameters.evenRowColor)
                }
                // Frozen columns take their fallback from the default background, others from the
                // alternating row color; a style background color replaces either. The list is
                // only as long as the style row, and wider columns fall back to the default
                // background below.
                val backgrounds = rowStyle.mapIndexed { columnIndex, style ->
                    parseColorOrDefault(
                        if (rows.isFrozenColumn(columnIndex)) rows.defaultBackgroundColor.value else rowBackground,
                        style.backgroundColor
                    )
                }
                val spans = rows.cellSpans.value.getOrNull(rowIndex)
                return values.mapIndexed { columnIndex, value ->
                    var text = value as String
                    // Columns beyond the column info or style lists get default-constructed
                    // values, so rows wider than the metadata still map.
                    val info = infos.getOrElse(columnIndex) { JSRuntimeTableDataSource.ColumnInfo() }
                    val style = rowStyle.getOrElse(columnIndex) { JSRuntimeTableDataSource.CellStyle() }
                    val typeface: Typeface = if (style.fontWeight == "bold") Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // The text color is the cell style color, else the body font color, else navy.
                    // In lightning mode, action columns turn blue unless the row is a subtotal.
                    var textColor = parseColorOrDefault(TableColors.NAVY_COLOR, style.color ?: fontColor)
                    if (lightning && !isSubTotal && info.hasAction) {
                        textColor = TableColors.BLUE_COLOR
                    }
                    // An overridden column takes the background of the summary placeholder cell,
                    // which is the half-way blend built in TableValueProvider.
                    val background = if (rows.hasBackgroundOverride(columnIndex)) {
                        rows.placeholderCell().cellMetaData.backgroundColor
                    } else {
                        backgrounds.getOrElse(columnIndex) { rows.defaultBackgroundColor.value }
                    }
                    // Only the origin of a span (or a cell without span) shows its text.
                    when (spans?.getOrNull(columnIndex)) {
                        null, JSRuntimeTableDataSource.CellSpan.None -> Unit
                        else -> text = ""
                    }
                    val gravity = TableDataMapper.alignmentToGravity(info.alignment)
                    // The when covers every RenderType, and Bar columns render as plain text.
                    val content: CellContent = when (info.renderType) {
                        JSRuntimeTableDataSource.RenderType.Image ->
                            ImageCellContent(text, gravity, textColor, numberOfLines)
                        JSRuntimeTableDataSource.RenderType.Text, JSRuntimeTableDataSource.RenderType.Bar ->
                            TextCellContent(text, gravity, textColor, fontSize, typeface, numberOfLines, info.hasAction)
                    }
                    // Height is the row height plus twice the vertical padding; for example, 40
                    // with padding 6 gives 52. Horizontal padding is 4, and both borders start as
                    // the minor border color.
                    val cell = Cell(
                        content,
                        CellMetaData(
                            info.width,
                            rows.offsetForRow(rowHeight),
                            4,
                            rows.verticalPadding,
                            background,
                            rows.minorBorderColor(),
                            rows.minorBorderColor()
                        )
                    )
                    val currentSpan = spans?.getOrNull(columnIndex)
                    val nextSpan = spans?.getOrNull(columnIndex + 1)
                    // Cells continuing a span from above lose their top border.
                    val topBorderColor = when (currentSpan) {
                        // A value of 0 marks a hidden border, and addTopBorders keeps 0 as it is.
                        JSRuntimeTableDataSource.CellSpan.Top, JSRuntimeTableDataSource.CellSpan.Both -> 0
                        else -> cell.cellMetaData.topBorderColor
                    }
                    // No right border before a cell continuing a span from the left, nor on the last column.
                    val rightBorderColor = when (nextSpan) {
                        // For example, with 5 columns, column 4 never gets a right border. A cell
                        // whose right neighbour is Left or Both also loses its right border.
                        JSRuntimeTableDataSource.CellSpan.Both, JSRuntimeTableDataSource.CellSpan.Left -> 0
                        else -> if (columnIndex == rows.columnCount() - 1) 0 else cell.cellMetaData.rightBorderColor
                    }
                    // Only the two border colors change; all other metadata comes from the cell
                    // just built.
                    cell.copy(
                        cellMetaData = cell.cellMetaData.copy(
                            topBorderColor = topBorderColor,
                            rightBorderColor = rightBorderColor
                        )
                    )
                }
            }
        }
    }
}
