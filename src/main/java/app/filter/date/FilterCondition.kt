package app.filter.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * The conditions a report or global text filter can apply, in the order the condition pages and
 * spinners show them: each with the operator the runtime is sent and the operator's name in the
 * report filter API.
 */
enum class FilterCondition(@JvmField val operator: FilterOperator, val runtimeName: String) {
    Equals(FilterOperator.EQUALS, "equals"),
    NotEquals(FilterOperator.NOT_EQUALS, "notEqual"),
    LesserThan(FilterOperator.LESSER, "lessThan"),
    GreaterThan(FilterOperator.GREATER, "greaterThan"),
    LesserThanOrEqual(FilterOperator.LESSER_OR_EQUALS, "lessOrEqual"),
    GreaterThanOrEqual(FilterOperator.GREATER_OR_EQUALS, "greaterOrEqual"),
    Contains(FilterOperator.MATCHES, "contains"),
    DoesNotContain(FilterOperator.NOT_CONTAINS, "notContain"),
    StartsWith(FilterOperator.STARTS_WITH, "startsWith");

    val runtimeLabel: String
        get() = operator.label

    companion object Conditions {
        /** The lookups by operator code and by runtime name. */
        @JvmField
        val Companion: OperatorCompanion = OperatorCompanion

        /** Every condition, in page order. */
        @JvmStatic
        val defaultFilterOperators: List<FilterCondition> = entries.toList()

        /**
         * The comparisons a number filter offers: the conditions before Contains, so a spinner
         * position is still the condition's ordinal.
         */
        @JvmStatic
        val numericOperators: List<FilterCondition> =
            listOf(Equals, NotEquals, LesserThan, GreaterThan, LesserThanOrEqual, GreaterThanOrEqual)
    }
}
