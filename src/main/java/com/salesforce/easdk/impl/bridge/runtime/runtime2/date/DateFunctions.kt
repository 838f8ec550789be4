package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep.AvailableColumnData
import com.salesforce.easdk.impl.ui.data.WaveValue

/**
 * Mapping functions of the date explorer steps that take no target; [kind] selects the mapping.
 */
class DateFunctions(
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            12 -> {
                // A child dimension gives its grain ("year", "month", ...), the key that
                // ChildExplorerStep's next step looks up in DateFormatMaps.
                return (value as AvailableColumnData).mDimensionGrain
            }
            13 -> {
                // A label becomes the list item the explorer's selector shows.
                return WaveValue(value as String)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
