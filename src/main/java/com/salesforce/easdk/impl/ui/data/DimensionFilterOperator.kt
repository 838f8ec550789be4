/*
 * Lists the filter operators offered for dimension fields, each tied to a FilterOperator, and
 * converts to them from ordinals, codes or FilterOperator instances. Any lookup that finds no
 * match falls back to Equals, which carries IN.
 */
package com.salesforce.easdk.impl.ui.data

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * Wrapper for supported filter operators on dimension.
 */
enum class DimensionFilterOperator(
        val operator: FilterOperator
) {
    Equals(FilterOperator.IN),
    NotEquals(FilterOperator.NOT_IN),
    Contains(FilterOperator.MATCHES),
    IsNull(FilterOperator.IS_NULL),
    IsNotNull(FilterOperator.IS_NOT_NULL);

    val label
        get() = operator.label

    companion object {
        /**
         * Rebuilt on every read in declaration order, so position i in this list matches
         * byOrdinal(i).
         */
        @JvmStatic
        val labels: List<String>
            get() = DimensionFilterOperator.values().map {
                it.operator.label
            }

        @JvmStatic
        fun byOrdinal(ordinal: Int): DimensionFilterOperator {
            // Valid ordinals are 0..4; e.g. 2 gives Contains (MATCHES), and any other index
            // throws.
            return DimensionFilterOperator.values()[ordinal]
        }

        @JvmStatic
        fun byCode(code: String): DimensionFilterOperator {
            // Exact string match on the operator code; an unrecognised code yields Equals.
            val value = DimensionFilterOperator.values().firstOrNull { it.operator.code == code }
            if (value == null) {
                return Equals
            }
            return value
        }

        @JvmStatic
        fun convert(operator: FilterOperator?): DimensionFilterOperator {
            // Identity comparison; null or an unlisted operator such as BETWEEN yields Equals.
            val value = DimensionFilterOperator.values().firstOrNull { it.operator === operator }
            if (value == null) {
                return Equals
            }
            return value
        }
    }
}
