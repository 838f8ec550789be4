package app.table.bridge

import android.view.Gravity
import app.ui.layout.ItemStyle.parseColorOrDefault
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TableRow
import com.salesforce.easdk.impl.data.table.TableUIConfig
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.ITableDataMapper

/**
 * Maps a [JSRuntimeTableDataSource] to the header, summary and content rows of a table widget.
 *
 * Content rows are turned into cells, passed through [applyRowMapping], and then wrapped into [TableRow]s.
 */
@Suppress("UNCHECKED_CAST")
abstract class TableDataMapper(val frozenColumnCount: Int, val dataSource: JSRuntimeTableDataSource, val tableParameters: TableWidgetParameters, val allColumns: List<JSInsightsRuntimeColumn>, val compact: Boolean) : ITableDataMapper {
    /**
     * The index in each lazy below selects the value in TableValueProvider; 15 falls through to
     * its else branch, the cell styles.
     */
    val columnInfos: Lazy<List<JSRuntimeTableDataSource.ColumnInfo>> = lazy(TableValueProvider(this, 8)) as Lazy<List<JSRuntimeTableDataSource.ColumnInfo>>

    /** Per-cell styles from the data source. Each row is a list of per-cell styles. */
    val rowStyles: Lazy<List<List<JSRuntimeTableDataSource.CellStyle>>> = lazy(TableValueProvider(this, 15)) as Lazy<List<List<JSRuntimeTableDataSource.CellStyle>>>

    /** Header row height from the SDK. */
    val headerRowHeight: Lazy<Int> = lazy(TableValueProvider(this, 0)) as Lazy<Int>

    /** Summary row height from the SDK. */
    val summaryRowHeight: Lazy<Int> = lazy(TableValueProvider(this, 1)) as Lazy<Int>

    /** Content row heights from the SDK. Each element is the height for a content row. */
    val contentRowHeights: Lazy<List<Int>> = lazy(TableValueProvider(this, 2)) as Lazy<List<Int>>
    val headerLabels: Lazy<List<String>> = lazy(TableValueProvider(this, 3)) as Lazy<List<String>>
    val summaryLabels: Lazy<List<String>> = lazy(TableValueProvider(this, 4)) as Lazy<List<String>>
    val contentRows: Lazy<List<List<String>>> = lazy(TableValueProvider(this, 5)) as Lazy<List<List<String>>>
    val subTotalIndices: Lazy<List<Int>> = lazy(TableValueProvider(this, 6)) as Lazy<List<Int>>
    val columnCount: Lazy<Int> = lazy(TableValueProvider(this, 7)) as Lazy<Int>

    /** Cell span info from the data source. Each row is a list of spans, one per cell. */
    val cellSpans: Lazy<List<List<JSRuntimeTableDataSource.CellSpan>>> = lazy(TableValueProvider(this, 9)) as Lazy<List<List<JSRuntimeTableDataSource.CellSpan>>>

    // Header and body cell parameters
    val headerCellParameters: TableWidgetParameters.CellParameters = tableParameters.header
    val cellParameters: TableWidgetParameters.CellParameters = tableParameters.cell
    /**
     * Parsed once on first read and shared by all cells that use it.
     */
    val defaultBackgroundColor: Lazy<Int> = lazy(TableValueProvider(this, 10)) as Lazy<Int>
    val majorBorderColorValue: Lazy<Int> = lazy(TableValueProvider(this, 11)) as Lazy<Int>
    val minorBorderColorValue: Lazy<Int> = lazy(TableValueProvider(this, 12)) as Lazy<Int>

    // Padding shared by all cells
    val verticalPadding: Int = tableParameters.verticalPadding

    /** Header cell — one instance used as the base of all header cells. */
    val headerCellValue: Lazy<Cell<*>> = lazy(TableValueProvider(this, 13)) as Lazy<Cell<*>>
    /**
     * Every header cell is a copy of this single cached cell, so changes to its parameters need a
     * new mapper.
     */
    val headerCell: Cell<*>
        get() = headerCellValue.value

    /** Summary/placeholder cell — one instance used as the base of all summary cells. */
    val placeholderCellValue: Lazy<Cell<*>> = lazy(TableValueProvider(this, 14)) as Lazy<Cell<*>>
    fun placeholderCell(): Cell<*> {
        return placeholderCellValue.value
    }

    /** Whether the column at [index] is frozen; frozen content cells keep the default background. */
    abstract fun isFrozenColumn(index: Int): Boolean

    override fun buildHeaderRow(): List<Cell<HeaderTextCellContent>> {
        var columnIndex = 0
        // The index is advanced inside the sort lookup, so it must stay the last use of
        // columnIndex in each iteration.
        return this.headerLabels.value.map { header ->
            val info = this.columnInfos.value.getOrElse(columnIndex) { JSRuntimeTableDataSource.ColumnInfo() }
            val hc = headerCell
            val base = hc.cellContent as HeaderTextCellContent
            // A header label past the column count still gets a right border, since only index
            // count minus 1 loses it.
            val isLastColumn = columnIndex == columnCount() - 1
            val cell = Cell(
                cellContent = base.copy(
                    displayValue = header,
                    sort = allColumns.getOrNull(columnIndex++)?.sort ?: JSInsightsRuntimeColumn.Sort.None,
                    isCustomFormulaColumn = info.isCustomFormula
                ),
                cellMetaData = hc.cellMetaData.copy(
                    width = info.width,
                    height = offsetForRow(headerRowHeight.value),
                    rightBorderColor = if (isLastColumn) 0 else hc.cellMetaData.rightBorderColor
                )
            )
            cell
        }
    }

    /**
     * With no summary labels the summary row is empty instead of holding placeholder cells.
     */
    final override fun buildSummaryRow(): List<Cell<TextCellContent>> =
        if (summaryLabels.value.isEmpty()) emptyList() else summaryLabels.value.mapIndexed { columnIndex, text ->
            val info = columnInfos.value.getOrElse(columnIndex) { JSRuntimeTableDataSource.ColumnInfo() }
            val ph = placeholderCell()
            val base = ph.cellContent as TextCellContent
            val isLastColumn = columnIndex == columnCount() - 1
            Cell(
                cellContent = base.copy(displayValue = text, gravity = alignmentToGravity(info.alignment)),
                cellMetaData = ph.cellMetaData.copy(
                    width = info.width,
                    height = offsetForRow(summaryRowHeight.value),
                    rightBorderColor = if (!isLastColumn) ph.cellMetaData.rightBorderColor else 0
                )
            )
        }

    open fun hasBackgroundOverride(columnIndex: Int): Boolean = false

    /**
     * A row mapping applied to the content rows after they were turned into cells
     * and before they are wrapped into [TableRow]s.
     */
    abstract fun applyRowMapping(rows: Sequence<List<Cell<*>>>) : Sequence<List<Cell<*>>>

    /**
     * Content strings become cells first (step 1), then the subclass mapping runs, then cells are
     * wrapped as TableRows (step 0); the sequence is evaluated once by toList.
     */
    final override fun buildTableContent(): List<TableRow> =
        (applyRowMapping(contentRows.value.asSequence().mapIndexed(TableContentMapper(this, 1)) as Sequence<List<Cell<*>>>)
            .mapIndexed(TableContentMapper(this, 0)) as Sequence<TableRow>).toList()

    final override fun buildTableUIConfig(): TableUIConfig = TableUIConfig(
        parseColorOrDefault(TableColors.LINE_COLOR, tableParameters.tableBorderColor),
        tableParameters.tableBorderWidth
    )

    /** Adds the top and bottom padding to a row height; negative heights are returned unchanged. */
    fun offsetForRow(rowIndex: Int): Int {
        // With a vertical padding of 6, a height of 40 becomes 52; a negative height is passed
        // through as is.
        return if (rowIndex < 0) rowIndex
        else verticalPadding * 2 + rowIndex
    }

    fun majorBorderColor(): Int {
        return majorBorderColorValue.value
    }

    fun minorBorderColor(): Int {
        return minorBorderColorValue.value
    }

    fun columnCount(): Int {
        return columnCount.value
    }

    @JvmName("addTopBordersOf")
    fun addTopBorders(cells: List<Cell<*>>): ArrayList<Cell<*>> = cells.addTopBorders()

    /** Replaces every visible top border with the major border color. */
    fun List<Cell<*>>.addTopBorders(): ArrayList<Cell<*>> {
        // Only non-zero top borders are recolored, so borders removed inside a vertical span stay
        // hidden.
        return this.mapTo(ArrayList(this.size)) { cell ->
            cell.copy(
                cellMetaData = cell.cellMetaData.copy(
                    topBorderColor = if (cell.cellMetaData.topBorderColor == 0) 0 else majorBorderColor()
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun alignmentToGravity(alignment: JSRuntimeTableDataSource.Alignment): Int {
            return when (alignment) {
                JSRuntimeTableDataSource.Alignment.Left -> Gravity.START or Gravity.TOP
                JSRuntimeTableDataSource.Alignment.Center -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
                JSRuntimeTableDataSource.Alignment.Right -> Gravity.END or Gravity.TOP
            }
        }
    }
}
