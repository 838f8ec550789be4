/*
 * Supplies the body of every lazy property on TableDataMapper, each instance choosing one value by
 * its numeric id. The values are raw data-source reads, values derived from other lazies, resolved
 * colors and two template cells. Several branches read other lazies, such as contentRows,
 * defaultBackgroundColor and the border colors. So the first access to one property can compute
 * others, while each property is still evaluated once.
 */
package app.table.bridge

import android.graphics.Typeface
import android.view.Gravity
import app.ui.layout.ItemStyle.parseColorOrDefault
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CellMetaData
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TextCellContent

/** Computes the lazily initialized values of a [TableDataMapper], selected by [id]. */
class TableValueProvider(private val rows: TableDataMapper, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> rows.dataSource.columnHeaderRowHeight
            1 -> rows.dataSource.summaryRowHeight
            2 -> rows.dataSource.contentRowsHeight
            3 -> rows.dataSource.columnHeaderRowDisplayValue
            4 -> rows.dataSource.summaryRowDisplayValue
            5 -> rows.dataSource.contentDisplayValue
            6 -> rows.dataSource.subTotalRowsIndices
            // Column count is the width of the first content row. With no content rows it is 0, so
            // no header, summary or content cell counts as the last column.
            7 -> rows.contentRows.value.firstOrNull()?.size ?: 0
            8 -> {
                val dataSource = rows.dataSource
                // Column infos are enriched by position. A missing allColumns entry at that index
                // leaves isCustomFormula and hasAction false.
                dataSource.columnsInfo.mapIndexed { index, info ->
                    val column = rows.allColumns.getOrNull(index)
                    val formulaColumn = column?.name?.let { dataSource.isFormulaColumn(it) } ?: false
                    info.copy(
                        isCustomFormula = formulaColumn,
                        hasAction = if (column != null) dataSource.hasAction(column) else false
                    )
                }
            }
            9 -> rows.dataSource.cellSpanInfo
            // Each color resolves the parameter with the TableColors constant passed as the first
            // argument as the default.
            10 -> parseColorOrDefault(TableColors.WHITE_COLOR, rows.cellParameters.backgroundColor)
            11 -> parseColorOrDefault(TableColors.BORDER_COLOR, rows.tableParameters.innerMajorBorderColor)
            12 -> parseColorOrDefault(TableColors.LINE_COLOR, rows.tableParameters.innerMinorBorderColor)
            13 -> {
                val backgroundColor = rows.headerCellParameters.backgroundColor
                val header = rows.headerCellParameters
                val fontColor = header.fontColor
                val fontSize = header.fontSize
                val textColor = parseColorOrDefault(TableColors.NAVY_COLOR, fontColor)
                val typeface: Typeface = Typeface.DEFAULT_BOLD
                // This builds the header template: bold and aligned start and top. buildHeaderRow
                // replaces its placeholder text, width, height, sort and formula flag.
                val content = HeaderTextCellContent("placeholder", Gravity.START or Gravity.TOP, textColor, fontSize, typeface)
                val background = parseColorOrDefault(TableColors.BACKGROUND_COLOR, backgroundColor)
                // The top border of 0 means header cells never show one.
                val data = CellMetaData(
                    horizontalPadding = 4,
                    verticalPadding = rows.verticalPadding,
                    backgroundColor = background,
                    topBorderColor = 0,
                    rightBorderColor = rows.minorBorderColor()
                )
                Cell(content, data)
            }
            // This builds the summary template, which is also the source of the override
            // background for content cells.
            14 -> {
                val backgroundColor = rows.headerCellParameters.backgroundColor
                val headerBackground = parseColorOrDefault(TableColors.BACKGROUND_COLOR, backgroundColor)
                val cellParameters = rows.cellParameters
                val fontColor = cellParameters.fontColor
                val fontSize = cellParameters.fontSize
                // Half-way blend of the header background and the default cell background.
                val background = androidx.core.graphics.ColorUtils.blendARGB(headerBackground, rows.defaultBackgroundColor.value, 0.5f)
                val textColor = parseColorOrDefault(TableColors.NAVY_COLOR, fontColor)
                val typeface: Typeface = Typeface.DEFAULT_BOLD
                val content = TextCellContent("placeholder", Gravity.START or Gravity.TOP, textColor, fontSize, typeface)
                val data = CellMetaData(
                    horizontalPadding = 4,
                    verticalPadding = rows.verticalPadding,
                    backgroundColor = background,
                    topBorderColor = rows.majorBorderColor(),
                    rightBorderColor = rows.minorBorderColor()
                )
                Cell(content, data)
            }
            else -> rows.dataSource.cellStyles
        }
    }
}
