/*
 * Module-internal repeater cell content holding untyped chart rows and reference lines.
 */
package com.salesforce.easdk.impl.data.repeater

internal data class ChartRepeaterCellContent (
        val rows: List<Any>,
        val referenceLines: List<Any>
) : RepeaterCellContent
