/*
 * Lays children out in lines that wrap along the main axis, horizontal or vertical by orientation,
 * and then places them. measure measures each child with only a main-axis limit and packs children
 * greedily into currentRow. When the next child would pass maxMain, addRow closes the row, stores
 * its cross size and cross offset, and grows the running totals, which the IntRef holders let it
 * update in place. After the layout is sized, the last row is arranged along the main axis with
 * secondaryArrangement and the others with primaryArrangement. Each child is then shifted within
 * its row by crossAlignment.
 */
package app.ui.flow

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

class FlowMeasurePolicy(
    val orientation: FlowOrientation,
    val spacing: Dp,
    val sizeMode: FlowSizeMode,
    val crossSpacing: Dp,
    val primaryArrangement: FlowArrangement,
    val secondaryArrangement: FlowArrangement,
    val crossAlignment: FlowCrossAlignment
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val rows = mutableListOf<List<Placeable>>()
        val rowCrossSizes = ArrayList<Int>()
        val rowCrossOffsets = ArrayList<Int>()
        val currentRow = ArrayList<Placeable>()
        val totalCrossSize = Ref.IntRef()
        val currentRowCrossSize = Ref.IntRef()
        val maxMainSize = Ref.IntRef()
        val currentRowMainSize = Ref.IntRef()

        val isHorizontal = orientation == FlowOrientation.Horizontal
        val minMain = if (isHorizontal) constraints.minWidth else constraints.minHeight
        val maxMain = if (isHorizontal) constraints.maxWidth else constraints.maxHeight
        val minCross = if (isHorizontal) constraints.minHeight else constraints.minWidth

        // Children get only a main-axis maximum, with zero minimums and an unbounded cross axis.
        // An item can be as tall (or wide) as it likes, but never longer than maxMain.
        val itemConstraints = if (isHorizontal) {
            Constraints(maxWidth = maxMain)
        } else {
            Constraints(maxHeight = maxMain)
        }

        measurables.forEach { measurable ->
            val placeable = measurable.measure(itemConstraints)
            val itemMainSize = if (isHorizontal) placeable.width else placeable.height
            val itemCrossSize = if (isHorizontal) placeable.height else placeable.width
            // A row wraps only when it already holds an item, so an item as long as maxMain still
            // gets a row of its own. With maxMain 100 px, spacing 8 px and a row at 60 px, a 40 px
            // item gives 60 + 8 + 40 = 108 and starts a new row.
            val shouldWrap = currentRow.isNotEmpty() &&
                currentRowMainSize.element + spacing.roundToPx() + itemMainSize > maxMain
            if (shouldWrap) {
                addRow(
                    rows = rows,
                    totalCrossSize = totalCrossSize,
                    scope = this@measure,
                    crossSpacing = crossSpacing,
                    currentRow = currentRow,
                    rowCrossSizes = rowCrossSizes,
                    currentRowCrossSize = currentRowCrossSize,
                    rowCrossOffsets = rowCrossOffsets,
                    maxMainSize = maxMainSize,
                    currentRowMainSize = currentRowMainSize
                )
            }
            // Spacing is added before each item except the first in a row, so a row's main size
            // counts gaps only between items.
            if (currentRow.isNotEmpty()) {
                currentRowMainSize.element += spacing.roundToPx()
            }
            currentRow.add(placeable)
            currentRowMainSize.element += itemMainSize
            currentRowCrossSize.element = kotlin.math.max(currentRowCrossSize.element, itemCrossSize)
        }
        // The loop never closes the last row, so it is flushed here. With no children there are no
        // rows, and both sizes fall back to the minimums.
        if (currentRow.isNotEmpty()) {
            addRow(
                rows = rows,
                totalCrossSize = totalCrossSize,
                scope = this@measure,
                crossSpacing = crossSpacing,
                currentRow = currentRow,
                rowCrossSizes = rowCrossSizes,
                currentRowCrossSize = currentRowCrossSize,
                rowCrossOffsets = rowCrossOffsets,
                maxMainSize = maxMainSize,
                currentRowMainSize = currentRowMainSize
            )
        }

        // Expand fills a bounded maxMain. Otherwise, or when maxMain is infinite, the layout takes
        // the length of its longest row, but never less than minMain.
        val mainAxisSize = if (maxMain == Constraints.Infinity || sizeMode != FlowSizeMode.Expand) {
            maxOf(maxMainSize.element, minMain)
        } else {
            maxMain
        }
        val crossAxisSize = kotlin.math.max(totalCrossSize.element, minCross)

        return layout(
            width = if (isHorizontal) mainAxisSize else crossAxisSize,
            height = if (isHorizontal) crossAxisSize else mainAxisSize
        ) {
            rows.forEachIndexed { index, row ->
                val rowSize = IntArray(row.size) { itemIndex ->
                    val size = if (isHorizontal) row[itemIndex].width else row[itemIndex].height
                    // Every item except the last carries the trailing spacing in its size, so the
                    // arrangement sees gaps as part of items. Sizes 30, 40 and 20 with 8 px
                    // spacing become 38, 48 and 20.
                    size + if (itemIndex < row.lastIndex) with(this@measure) { spacing.roundToPx() } else 0
                }
                // A single row is also the last row, so it uses secondaryArrangement.
                val arrangement = if (index < rows.lastIndex) {
                    primaryArrangement.arrangement
                } else {
                    secondaryArrangement.arrangement
                }
                val resultPositions = IntArray(rowSize.size) { 0 }
                // The arrangement writes each item's main-axis start into resultPositions,
                // spreading the row across mainAxisSize.
                with(arrangement) { this@measure.arrange(mainAxisSize, rowSize, resultPositions) }

                row.forEachIndexed { itemIndex, placeable ->
                    val crossOffset = when (crossAlignment) {
                        FlowCrossAlignment.Start -> 0
                        FlowCrossAlignment.Center -> {
                            val itemSize = if (isHorizontal) placeable.height else placeable.width
                            // Centering an empty size inside a gap of row cross size minus item
                            // size gives half the gap as y. A 50 px row and a 30 px item give 10.
                            Alignment.Center.align(
                                IntSize.Zero,
                                IntSize(0, rowCrossSizes[index] - itemSize),
                                LayoutDirection.Ltr
                            ).y
                        }
                        FlowCrossAlignment.End -> {
                            val singleRowCross = if (isHorizontal) {
                                placeable.height
                            } else {
                                placeable.width
                            }
                            // End puts the item flush with the row's far edge: 50 - 30 = 20.
                            rowCrossSizes[index] - singleRowCross
                        }
                    }
                    // The code uses place, not placeRelative, so positions are not mirrored for
                    // right-to-left layouts.
                    if (isHorizontal) {
                        placeable.place(resultPositions[itemIndex], rowCrossOffsets[index] + crossOffset)
                    } else {
                        placeable.place(rowCrossOffsets[index] + crossOffset, resultPositions[itemIndex])
                    }
                }
            }
        }
    }

    companion object {
        // Closes the current row, recording its cross-axis size and offset.
        private fun addRow(
            rows: MutableList<List<Placeable>>,
            totalCrossSize: Ref.IntRef,
            scope: MeasureScope,
            crossSpacing: Dp,
            currentRow: ArrayList<Placeable>,
            rowCrossSizes: ArrayList<Int>,
            currentRowCrossSize: Ref.IntRef,
            rowCrossOffsets: ArrayList<Int>,
            maxMainSize: Ref.IntRef,
            currentRowMainSize: Ref.IntRef
        ) {
            // Cross spacing goes before each row except the first. Rows of 20 and 30 px with 4 px
            // spacing get offsets 0 and 24 and a total of 54.
            if (rows.isNotEmpty()) {
                totalCrossSize.element += with(scope) { crossSpacing.roundToPx() }
            }
            // A copy is stored because currentRow is cleared and reused for the next row.
            rows.add(currentRow.toList())
            rowCrossSizes.add(currentRowCrossSize.element)
            rowCrossOffsets.add(totalCrossSize.element)
            totalCrossSize.element += currentRowCrossSize.element
            maxMainSize.element = kotlin.math.max(maxMainSize.element, currentRowMainSize.element)
            currentRow.clear()
            currentRowMainSize.element = 0
            currentRowCrossSize.element = 0
        }
    }
}
