package app.callbacks

import app.adapter2.DelegatingAdapter
import app.calendar.CalendarItemViewHolder
import app.sorting.IndexedEntry
import app.text.StyledArgument
import app.util.CachedFloats
import app.widget.ClearButtonBinding
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn

import android.util.Rational

import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref

/**
 * Behaviour is chosen by kind; anchor supplies the context each kind casts it to.
 */
class ConfigurableComparator(private val anchor: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Columns with a grouping come first
        0 -> compareValuesBy(b as JSInsightsRuntimeColumn, a as JSInsightsRuntimeColumn) {
            val metadata = (anchor as BaseTableResultProcessor).resultsMetadata
            metadata.hasGroupingColumn(it.name) || metadata.hasCombinedGroupingColumn(it.name)
        }
        1 -> {
            val c = (anchor as DelegatingAdapter).delegate as (Any?) -> Any?
            (c.invoke(a) as Comparable<Any?>).compareTo(c.invoke(b))
        }
        2 -> {
            val first = a as Rational
            val second = b as Rational
            val thisRational = anchor as Rational
            // Closeness to the anchor ratio as a value in 0..1, e.g. anchor 1.5 and 2.0 gives
            // 0.75, 1.0 gives about 0.67; larger means closer.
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
            // Reversed so the ratio closest to the anchor sorts first.
            secondRatio.compareTo(firstRation)
        }
        3 -> {
            val baseResult = (anchor as CalendarItemViewHolder).compare(a, b)
            // Ties are broken by original index, keeping the sort stable.
            if (baseResult == 0) {
                (a as IndexedEntry).index.compareTo((b as IndexedEntry).index)
            } else {
                baseResult
            }
        }
        5 -> {
            val binding = anchor as ClearButtonBinding
            val number1 = (binding.cache as CachedFloats).get(a as String) as Float
            val number2 = (binding.cache as CachedFloats).get(b as String) as Float
            // Reversed, so larger cached values come first.
            number2.compareTo(number1)
        }
        6 -> {
            val firstSpan = a as StyledArgument
            val ref = anchor as Ref.ObjectRef<*>
            val firstIndex = (ref.element as CharSequence).indexOf(firstSpan.text)
            val secondSpan = b as StyledArgument
            val secondIndex = (ref.element as CharSequence).indexOf(secondSpan.text)
            // A text not found gets -1 and sorts before every found one.
            compareValues(firstIndex, secondIndex)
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
