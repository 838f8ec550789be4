package sorting

import com.salesforce.chatter.algo.DAG
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep

/**
 * Comparators; [kind] selects the order.
 *
 * Kind 9: AppUpgradeManager's upgrade edges, by their from version and then their to version, so
 * the sorted walk visits the steps in version order and keeps edges that share a start.
 *
 * Kind 7: SingleColumnSelectorFlow's columns, by the label the list shows for each, as the lens
 * filter list orders its items by display name (AggregateExplorerFilterItemComparator).
 */
class ColumnComparator(private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> {
            val first = a as DAG.Edge<Int>
            val second = b as DAG.Edge<Int>
            val byFrom = first.from.compareTo(second.from)
            if (byFrom != 0) byFrom else first.to.compareTo(second.to)
        }
        7 -> compareValues(
            (a as JSInsightsRuntimeStep.AvailableColumnData).mLabel,
            (b as JSInsightsRuntimeStep.AvailableColumnData).mLabel
        )
        else -> throw IllegalStateException("kind $kind")
    }
}
