package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep

/**
 * Column tests; [kind] selects the test.
 *
 * Kind 11: true for a derived column. The "unique" column picker drops these, as ChartAggregateData
 * drops derived measures with filterNot(AvailableColumnData::isDerived).
 */
class FunctionDispatcher(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(column: Any?): Boolean = when (kind) {
        11 -> (column as JSInsightsRuntimeStep.AvailableColumnData).isDerived
        else -> throw IllegalStateException("kind $kind")
    }
}
