/*
 * Maps the date filter choices to FilterOperator values and back, by position, by operator code or
 * by FilterOperator instance. A code or operator with no entry here falls back to Between.
 */
package com.salesforce.easdk.impl.ui.data

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * Wrapper for supported filter operators on date.
 */
enum class DateFilterOperator(val operator: FilterOperator) {
    Between(FilterOperator.BETWEEN),
    Lesser(FilterOperator.LESSER_OR_EQUALS),
    Greater(FilterOperator.GREATER_OR_EQUALS),
    IsNull(FilterOperator.IS_NULL),
    IsNotNull(FilterOperator.IS_NOT_NULL);

    val label
        get() = operator.label

    /**
     * Makes the enum print as its display label, e.g. in string templates.
     */
    override fun toString() = label

    companion object {
        @JvmStatic
        fun byOrdinal(ordinal: Int): DateFilterOperator {
            // Follows declaration order, so 2 gives Greater; an ordinal outside 0..4 throws
            // ArrayIndexOutOfBoundsException.
            return DateFilterOperator.values()[ordinal]
        }

        @JvmStatic
        fun byCode(code: String): DateFilterOperator {
            val value = DateFilterOperator.values().firstOrNull { it.operator.code == code }
            if (value == null) {
                return Between
            }
            return value
        }

        @JvmStatic
        fun convert(operator: FilterOperator?): DateFilterOperator {
            // Compares by identity, so null or an operator not listed here, such as IN, returns
            // Between.
            val value = DateFilterOperator.values().firstOrNull { it.operator === operator }
            if (value == null) {
                return Between
            }
            return value
        }
    }
}
