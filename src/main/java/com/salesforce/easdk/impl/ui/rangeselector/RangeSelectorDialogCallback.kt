package com.salesforce.easdk.impl.ui.rangeselector

/**
 * Interface for callback when selected range filter from a dialog
 */
interface RangeSelectorDialogCallback {
    /**
     * The selection pair holds the minimum first and the maximum second.
     */
    fun onRangeFilterSelected(
        widgetName: String,
        componentName: String?,
        selection: Pair<Float, Float>
    )
}
