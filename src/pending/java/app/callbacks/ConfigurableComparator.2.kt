// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.callbacks

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

class ConfigurableComparator(private val anchor: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // ...
        4 -> {
            // Orders by checked state, then pressed state, then position in the group; Boolean
            // comparison puts false first, so unchecked buttons sort before checked ones.
            val button1 = a as MaterialButton
            val button2 = b as MaterialButton
            val result = button1.isChecked.compareTo(button2.isChecked)
            if (result == 0) {
                val result = button1.isPressed.compareTo(button2.isPressed)
                if (result == 0) {
                    // Reached only when both flags tie: unchecked, unpressed buttons at child
                    // indexes 3 and 1 compare as positive, so index 1 goes first.
                    val group = anchor as MaterialButtonToggleGroup
                    group.indexOfChild(button1).compareTo(group.indexOfChild(button2))
                } else {
                    result
                }
            } else {
                result
            }
        }
        // ...
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.calendar.CalendarItemViewHolder
import app.sorting.IndexedEntry
import app.text.StyledArgument
import app.util.CachedFloats
import app.widget.ClearButtonBinding
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref
class ConfigurableComparator(private val anchor: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> {
            val baseResult = (anchor as CalendarItemViewHolder).compare(a, b)
            // Entries that the anchor's comparison calls equal fall back to their index, giving
            // ties a fixed order.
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
            // The arguments are swapped so larger cached values sort first: 2.5 for a and 1.0 for
            // b gives -1, which places a ahead.
            number2.compareTo(number1)
        }
        6 -> {
            val firstSpan = a as StyledArgument
            val ref = anchor as Ref.ObjectRef<*>
            // Spans sort by where their text first occurs in the referenced text; text that is not
            // found gives -1 and sorts ahead of all found spans.
            val firstIndex = (ref.element as CharSequence).indexOf(firstSpan.text)
            val secondSpan = b as StyledArgument
            val secondIndex = (ref.element as CharSequence).indexOf(secondSpan.text)
            compareValues(firstIndex, secondIndex)
        }
    }
}
