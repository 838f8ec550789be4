/*
 * Orders values in one of four ways picked by kind, and each way reads the anchor differently.
 * Kind 0 ranks columns by a grouping check against the anchor's results metadata. Kind 1 compares
 * the keys that a selector function extracts. Kind 2 ranks Rationals by how close they are to the
 * anchor ratio, and any other kind orders threads. The anchor's type must match the kind, because
 * each branch casts it without a check.
 */
package app.callbacks

import app.adapter2.DelegatingAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn

import android.util.Rational


class ConfigurableComparator(private val anchor: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Columns with a grouping come first
        0 -> compareValuesBy(b as JSInsightsRuntimeColumn, a as JSInsightsRuntimeColumn) {
            // The arguments go in as b then a, so the Boolean key sorts descending and true ranks
            // before false.
            val metadata = (anchor as BaseTableResultProcessor).resultsMetadata
            metadata.hasGroupingColumn(it.name) || metadata.hasCombinedGroupingColumn(it.name)
        }
        1 -> {
            // The adapter's delegate is used as the key selector, and its result for a must be
            // Comparable to its result for b.
            val c = (anchor as DelegatingAdapter).delegate as (Any?) -> Any?
            (c.invoke(a) as Comparable<Any?>).compareTo(c.invoke(b))
        }
        2 -> {
            val first = a as Rational
            val second = b as Rational
            val thisRational = anchor as Rational
            // Closeness is the smaller value divided by the larger one, so for positive values it
            // is at most 1. With an anchor of 16/9 (about 1.778), 4/3 gives 0.75 and 2/1 gives
            // 0.889.
            val firstRation = if (first.toFloat() > thisRational.toFloat()) {
                thisRational.toFloat() / (first.toFloat())
            } else {
                (first.toFloat()) / thisRational.toFloat()
            }
            val secondRatio = if (second.toFloat() > thisRational.toFloat()) {
                thisRational.toFloat() / (second.toFloat())
            } else {
                (second.toFloat()) / thisRational.toFloat()
            }
            // Comparing the second ratio to the first puts the higher closeness first, so in the
            // example above 2/1 sorts before 4/3.
            secondRatio.compareTo(firstRation)
        }
        else -> {
            // The anchor thread sorts last, the others by name in descending order
            if (a === b) {
                0
            } else {
                when {
                    a === anchor -> {
                        1
                    }
                    b === anchor -> {
                        -1
                    }
                    else -> (b as Thread).name.compareTo((a as Thread).name)
                }
            }
        }
    }
}
