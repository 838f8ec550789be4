package app.callbacks

import android.content.Context
import android.graphics.Paint
import app.runtime.DensityUtils
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TextCellContentInterface
import kotlin.math.ceil
import kotlin.math.roundToInt

class PivotTextLayout {

    private val context: Context = EaSdkManager.context

    private val headerIconWidth by lazy { context.resources.getDimensionPixelSize(R.dimen.headerIconWidth) }
    private val sortIconWidth by lazy { context.resources.getDimensionPixelSize(R.dimen.sortIconWidth) }


    fun maxCellWidth(listCells: List<Cell<*>>, headerCell: Cell<*>?, summaryCell: Cell<*>?, pivotHeaderCell: Cell<*>?): Int {
        // The header, summary and pivot header cells take part in the maximum. Cells without text count
        // as 0, and an empty input gives 0.
        return listOf(headerCell, summaryCell, pivotHeaderCell).asSequence().plus(listCells.asSequence()).filterNotNull()
                .map { cell -> (cell.cellContent as? TextCellContentInterface)?.let { measureTextWidth(it) } ?: DEFAULT_ZERO }
                .maxOrNull() ?: 0
    }

    fun headerIconsPadding(isSortedColumn: Boolean, isCustomFormulaColumn: Boolean): Int {
        return (if (isSortedColumn) sortIconWidth else DEFAULT_ZERO) + (if (isCustomFormulaColumn) headerIconWidth else DEFAULT_ZERO)
    }

    /**
     * A basic Auto Fit algorithm that computes the remaining widget width and re-distributes it
     * proportionally to each column's stored width. When the widths are scaled down and a column
     * would become narrower than MIN_COLUMN_DISPLAY_WIDTH_DP, that minimum width is used instead.
     * Otherwise the last column absorbs the rounding remainder.
     *
     * @param original preferred (stored) column widths, in column order
     * @param fixedColumnWidths widths subtracted from the widget width before fitting
     * @param widgetFitWidth widget width to fit the columns into, must be non-negative
     * @return computed column widths, that can be translated back to Cells
     */
    fun computeColumnWidths(original: List<Int>, fixedColumnWidths: List<Int>, widgetFitWidth: Int): List<Int> {
        if (original.isEmpty()) {
            return emptyList()
        }
        if (widgetFitWidth < 0) {
            throw IllegalArgumentException("Widget width for calculation should be non-negative")
        }

        val totalRawWidths = original.sum()
        // The fixed widths are subtracted first, so only the remaining width is shared out to the
        // flexible columns.
        val availableWidthForFit = widgetFitWidth - fixedColumnWidths.sum()
        // If every original width is zero, a ratio of 1 is used and the last column takes the remaining width.
        val ratio: Float = if (totalRawWidths == 0) 1.0f else availableWidthForFit.toFloat() / totalRawWidths.toFloat()
        val adjustedWidthList = ArrayList<Int>(original.size)
        var areAdjustmentsFinished = true
        for (i in original) {
            val nextColumnWidth = i * ratio

            // A column is only raised to the minimum width while shrinking (ratio below 1). For
            // example, 60 * 0.5 = 30, which is below 48, so the column gets 48.
            val inScaledDensity = nextColumnWidth < MIN_COLUMN_DISPLAY_WIDTH_DP
                    && ratio < 1.0f
            val nextValue = if (inScaledDensity) {
                areAdjustmentsFinished = false
                MIN_COLUMN_DISPLAY_WIDTH_DP
            } else nextColumnWidth.roundToInt()
            adjustedWidthList.add(nextValue)
        }
        val ll = adjustedWidthList.toMutableList()
        // The rounding remainder goes to the last column only when no column was clamped. For
        // example, with widths 100 and 100 fitted into 301, the ratio is 1.505, giving 151 and
        // 151, and the last becomes 150 so the sum is 301.
        if (areAdjustmentsFinished) {
            val availableSpace = availableWidthForFit - ll.sum()
            val deltaAdjustmentFromLast = ll.last() + availableSpace
            ll[ll.size - 1] = deltaAdjustmentFromLast
        }

        return ll
    }

    fun measureTextWidth(tcci: TextCellContentInterface): Int {
        val paint = Paint()
        paint.textSize = tcci.textSize * context.resources.displayMetrics.scaledDensity
        paint.typeface = tcci.typeface
        paint.isAntiAlias = true
        val width = paint.measureText(tcci.displayValue)

        val cellPadding = 8 / 2
        // The width in pixels is converted to dp and rounded up, then 4 dp of padding is added.
        return ceil((width / context.resources.displayMetrics.density).toDouble()).toInt() + cellPadding
    }

    /**
     * @return Height to set for row, and estimated lines wrapped in cells in that row
     */
    fun computeRowTextHeight(rowCells: List<Cell<*>>, verticalPadding: Int, minRowHeightDp: Int = DEFAULT_ZERO): Pair<Int, Int> {
        val textCellContents = rowCells.filter { it.cellContent is TextCellContentInterface }
        val widthPerContent = textCellContents.map {
            val tcci = it.cellContent as TextCellContentInterface
            val measureTextWidth = measureTextWidth(tcci)
            var cellMaxWidth = it.cellMetaData.width
            if (tcci is HeaderTextCellContent) {
                cellMaxWidth -= headerIconsPadding(tcci.isSortedColumn, tcci.isCustomFormulaColumn)
            }
            // The usable width loses the header icons and a further 8 dp, and is kept at least 1
            // so the division below never divides by zero.
            cellMaxWidth -= THRESHOLD
            paperCutAtLeast1(measureTextWidth, cellMaxWidth.coerceAtLeast(1), tcci.textSize,
                    tcci.displayValue.count { char -> char == '\n' })
        }
        // With no text cells the result is height 0 with one line.
        val (maxHeight, lines) = widthPerContent.maxByOrNull { it -> it.first } ?: Pair(0, 1)
        return when {
            // the height estimate is capped at 150 to prevent super tall rows
            (maxHeight in minRowHeightDp..150) -> Pair(2 * verticalPadding + maxHeight, lines)
            // shorter than the minimum height, so the minimum height is used
            (maxHeight < minRowHeightDp && maxHeight >= 0) -> Pair(2 * verticalPadding + minRowHeightDp, lines)
            else -> {
                // super tall rows, at least set lines to something computed so they could still scroll
                val renderedTextSize = rowCells.asSequence().mapNotNull { it.cellContent as? TextCellContentInterface }
                        .firstOrNull()?.textSize
                        ?: return Pair(2 * verticalPadding + 150, 1)
                // Rows past the 150 cap estimate their line count from the first text cell's size.
                // For example, 150 / (10 dp * 1.4) = 10 lines.
                val estimatedLines = (150 / inScaledDensity(renderedTextSize)).toInt().coerceAtLeast(1)
                Pair(2 * verticalPadding + 150, estimatedLines)
            }
        }
    }

    private fun inScaledDensity(textSize: Int): Double {
        val COEFFICIENT = 1.4
        return DensityUtils.spToDp(context, textSize) * COEFFICIENT
    }

    // estimated height and line count of a text of the given width wrapped into the given render width
    private fun paperCutAtLeast1(textWidth: Int, renderWidthDp: Int, textSizeSp: Int, newlines: Int): Pair<Int, Int> {
        if (renderWidthDp <= 0 || textWidth < 0 || textSizeSp <= 0) {
            throw IllegalArgumentException("Expects non-negative arguments")
        }
        // The wrapped line count is the full widths of text plus one, plus one for each explicit
        // newline. For example, width 250 into 100 with no newlines gives 3 lines.
        val linesToComputeHeight = textWidth / renderWidthDp + 1 + newlines
        // Each line's height is the text size in dp times 1.4. For example, 12 sp over 3 lines
        // gives about 50 dp at a scale of 1.
        return Pair((DensityUtils.spToDp(context, textSizeSp) * linesToComputeHeight * 1.4).roundToInt(), linesToComputeHeight)
    }

    companion object {

        const val DEFAULT_ZERO = 0

        private const val MIN_COLUMN_DISPLAY_WIDTH_DP = 48

        private const val THRESHOLD = 8
    }
}
