// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch

import app.filter.ui.AggregateFilterHolder
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem

class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            26 -> {
                val row = input as Map<*, *>
                val dimensionFilter = (target as AggregateFilterHolder).dataSource as DimensionExplorerFilterItem
                val key = l8_2.b(dimensionFilter.columnName)
                // An empty lookup result is shown as the literal text "null".
                return l8_2.i(key, row).ifEmpty { "null" }
            }
        }
    }
}
