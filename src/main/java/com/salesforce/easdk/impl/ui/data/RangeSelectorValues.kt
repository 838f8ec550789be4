package com.salesforce.easdk.impl.ui.data

import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator.*
import java.io.Serializable

/**
 * Encapsulates a pair of [selectedRange] which is distributed inside [availableRange].
 */
data class RangeSelectorValues(
    val selectedRange: Pair<Float, Float>,
    val availableRange: Pair<Float, Float>,
    val absoluteRange: Pair<Float, Float>
) : Serializable {

    /**
     * A single selected value is stored as a zero-width range, e.g. 5f becomes 5f to 5f.
     */
    constructor(selectedValue: Float, range: Pair<Float, Float>)
            : this(selectedValue to selectedValue, range)

    /**
     * The given range is used as both available and absolute range, so limitAvailableRange can
     * afterwards only narrow it.
     */
    constructor(selectedRange: Pair<Float, Float>, range: Pair<Float, Float>)
            : this(selectedRange, range, range)

    fun coerceInAvailableRange(value: Float) = value.coerceIn(availableRange.first.rangeTo(availableRange.second))

    /**
     * The selection may lie outside the available range once that range is limited. Reading
     * through this clamps it, e.g. selected 2..9 with available 3..8 gives 8 here.
     */
    val effectiveMaxValue: Float
        get() = selectedRange.second.coerceIn(availableRange.first.rangeTo(availableRange.second))

    /**
     * Clamped like effectiveMaxValue, e.g. selected 2..9 with available 3..8 gives 3 here.
     */
    val effectiveMinValue: Float
        get() = selectedRange.first.coerceIn(availableRange.first.rangeTo(availableRange.second))

    fun isAllSelected(): Boolean {
        // Compares the clamped ends, so a selection wider than the available range also counts as
        // all selected.
        return effectiveMinValue <= availableRange.first && effectiveMaxValue >= availableRange.second
    }

    fun limitAvailableRange(newRange: Pair<Float, Float>): RangeSelectorValues {
        // The new range is clipped to absoluteRange, e.g. absolute 0..100 and new -5..50 give
        // 0..50. The selected range is left as it was.
        val rangeToSet = newRange.copy(
            newRange.first.coerceAtLeast(absoluteRange.first),
            newRange.second.coerceAtMost(absoluteRange.second)
        )
        return this.copy(availableRange = rangeToSet)
    }

    companion object {
        /**
         * Creates the initial values for a measure filter inside the range [absoluteMin]..[absoluteMax].
         * * Equals, NotEquals and the greater-than operators select a single value, [selectedMin] or [absoluteMin]
         * * the lesser-than operators select a single value, [selectedMax] or [absoluteMax]
         * * Between, IsNull and IsNotNull select a range, each end falling back to the absolute one
         */
        fun createForMeasureFilter(
            operator: MeasureFilterOperator,
            absoluteMin: Float,
            absoluteMax: Float,
            selectedMin: Float?,
            selectedMax: Float?
        ) = when (operator) {
            Equals,
            NotEquals,
            GreaterThan,
            GreaterThanOrEqual -> RangeSelectorValues(selectedMin ?: absoluteMin, absoluteMin to absoluteMax)
            LesserThan,
            LesserThanOrEqual -> RangeSelectorValues(selectedMax ?: absoluteMax, absoluteMin to absoluteMax)
            Between,
            IsNull,
            IsNotNull ->
                RangeSelectorValues(
                    (selectedMin ?: absoluteMin) to (selectedMax ?: absoluteMax), absoluteMin to absoluteMax
                )
        }
    }
}
