package sorting

import com.salesforce.chatter.algo.DAG

/**
 * Comparators; [kind] selects the order.
 *
 * Kind 9: AppUpgradeManager's upgrade edges, by their from version and then their to version, so
 * the sorted walk visits the steps in version order and keeps edges that share a start.
 *
 * Kind 7 (SingleColumnSelectorFlow's columns) has no branch: nothing in the tree shows its order.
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
        else -> throw IllegalStateException("kind $kind")
    }
}
