/*
 * Callable selected by id: id 0 maps a key string to a label id, and any other id resolves a
 * string resource through the owner's flipper context.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

class StepLambda(private val owner: ChildExplorerStep, private val id: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?) = when (id) {
        // Compound labels are used as a fallback only when functionName is blank; a key with no
        // match yields null.
        0 -> with(owner) {
            (if (functionName.isNotBlank())
                DateFormatMaps.granularityLabelIds[p1 as String]
            else
                DateFormatMaps.granularityLabelIds[p1 as String] ?: DateFormatMaps.compoundLabelIds[p1])
        }
        else -> with(owner) {
            listView.flipper.context.resources.getString(p1 as Int)
        }
    }
}
