/*
 * Maps report filter operators to FilterOperator values and back, and looks them up by code,
 * ordinal or operator, returning Equals when a code or operator matches nothing.
 */
package com.salesforce.easdk.impl.ui.data

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import kotlin.jvm.JvmStatic

/**
 * Report filter operators, each mapped to a [FilterOperator].
 *
 * @see FilterOperator
 */
internal enum class ReportFilterOperator(val operator: FilterOperator) {
    Equals(FilterOperator.EQUALS),
    NotEquals(FilterOperator.NOT_EQUALS),
    LesserThan(FilterOperator.LESSER),
    GreaterThan(FilterOperator.GREATER),
    LesserThanOrEqual(FilterOperator.LESSER_OR_EQUALS),
    GreaterThanOrEqual(FilterOperator.GREATER_OR_EQUALS),
    Contains(FilterOperator.MATCHES),
    DoesNotContain(FilterOperator.NOT_CONTAINS),
    StartsWith(FilterOperator.STARTS_WITH);

    val label
        get() = this.operator.label

    companion object {
        /**
         * Returns the first entry whose operator code matches; an unknown code yields Equals
         * rather than null.
         */
        @JvmStatic
        fun byCode(code: String) = values().firstOrNull() { it.operator.code == code } ?: Equals

        @JvmStatic
        val labels
            get() = values().map { it.operator.label }

        /**
         * Indexes values() in declaration order, so 0 gives Equals and 8 gives StartsWith; any
         * other ordinal throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun byOrdinal(ordinal: Int) = values()[ordinal]

        /**
         * A null operator matches no entry, so it also returns Equals.
         */
        @JvmStatic
        fun convert(operator: FilterOperator?): ReportFilterOperator {
            return values().firstOrNull { it.operator == operator } ?: Equals
        }
    }
}
