/*
 * Adapts a runtime step for compact-form queries by parsing its "queryWithFilters" info into a
 * query, then deriving the row limit and sort column from it.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeCompactFormQuery

/**
 * Wraps instances of [JSInsightsRuntimeStep] and presents the data as CF2 data.
 */
class CF2StepAdapter(step: JSInsightsRuntimeStep) : BaseStepAdapter(step) {

    override val limit: Int
        get() {
            // A query without its own limit falls back to the shared default query limit.
            return query.limit ?: JSInsightsRuntimeWidgetHelper.getInstance().defaultQueryLimit
        }

    /**
     * Re-parsed on every access, so each read of limit or sortedByColumnInfo builds a new query.
     */
    val query: JSRuntimeCompactFormQuery
        get() = JSRuntimeCompactFormQuery.create(mJSInsightsRuntimeStep.getQueryInfo()["queryWithFilters"])

    override val sortedByColumnInfo: SortInfo
        get() {
            // Only the first order counts; a query with no orders yields SortInfo.EMPTY.
            return query.orders.firstOrNull()?.let { queryOrder ->
                SortInfo(queryOrder.columnName, queryOrder.isAscending)
            } ?: SortInfo.EMPTY
        }

    override val isCF2Query: Boolean
        get() = true

}
