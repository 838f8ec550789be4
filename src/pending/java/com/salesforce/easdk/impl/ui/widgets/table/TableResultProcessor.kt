/*
 * Declares what a table widget reads from a processed table query: column and grouping metadata,
 * the raw JS result, conditional formatting, the data set, whether to show row indexes, and the
 * cell text as nested string arrays.
 */
package com.salesforce.easdk.impl.ui.widgets.table

import com.salesforce.easdk.impl.data.DataSet
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.bridge.runtime.QueryGroupInfo
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn

/**
 * Provides the processed results of a table query.
 */
interface TableResultProcessor {

    fun getAllColumns(): List<JSInsightsRuntimeColumn>

    fun getGroupings(): List<QueryGroupInfo>

    fun getColumnHeaders(): List<String>

    fun getResultData(): JSValue

    fun getTableConditionalFormatter(): TableConditionalFormatter

    val shouldShowRowIndex: Boolean

    fun getDataSet(): DataSet

    fun getTableData(): Array<Array<String>>
}
