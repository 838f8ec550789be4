/*
 * Lists the filter operators offered for numeric measure fields, each tied to a FilterOperator,
 * with lookups by ordinal, operator code or FilterOperator instance. Lookups that find nothing
 * fall back to Between.
 */
package com.salesforce.easdk.impl.ui.data

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * Wrapper for supported filter operators on number.
 */
enum class MeasureFilterOperator(val operator: FilterOperator) {
    Between(FilterOperator.BETWEEN),
    GreaterThan(FilterOperator.GREATER),
    GreaterThanOrEqual(FilterOperator.GREATER_OR_EQUALS),
    LesserThan(FilterOperator.LESSER),
    LesserThanOrEqual(FilterOperator.LESSER_OR_EQUALS),
    Equals(FilterOperator.EQUALS),
    NotEquals(FilterOperator.NOT_EQUALS),
    IsNull(FilterOperator.IS_NULL),
    IsNotNull(FilterOperator.IS_NOT_NULL);

    companion object {
        /**
         * Recomputed on each access in declaration order, so positions line up with byOrdinal;
         * e.g. index 3 is the label of LESSER.
         */
        @JvmStatic
        val labels: List<String>
            get() = MeasureFilterOperator.values().map {
                it.operator.label
            }

        @JvmStatic
        fun byOrdinal(ordinal: Int): MeasureFilterOperator {
            // Ordinals run 0..8; an out-of-range index throws ArrayIndexOutOfBoundsException.
            return MeasureFilterOperator.values()[ordinal]
        }

        @JvmStatic
        fun byCode(code: String): MeasureFilterOperator {
            // Matches the operator code by string equality; an unrecognised code returns Between.
            val value = MeasureFilterOperator.values().firstOrNull { it.operator.code == code }
            if (value == null) {
                return Between
            }
            return value
        }

        @JvmStatic
        fun convert(operator: FilterOperator?): MeasureFilterOperator {
            // Identity match, so null or an operator with no entry here, such as IN, returns
            // Between.
            val value = MeasureFilterOperator.values().firstOrNull { it.operator === operator }
            if (value == null) {
                return Between
            }
            return value
        }
    }
}
