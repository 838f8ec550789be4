// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.m0_2
import androidx.compose.material3.o0
import dates.DateModel
import kotlin.ranges.IntRange

class ComponentContentLambda internal constructor(
    val kind: Int,
    val modifier: Any?,
    val state: Any?,
    val action: Any?,
    val label: Any?,
    val item: Any?,
    val style: Any?,
    val callback: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Kind 1 keeps the date picker arguments in declaration order, so branch 1 casts each slot in
     * turn.
     */
    constructor(
        selectedDate: Long?,
        onDateChange: Function1<*, *>,
        dateModel: DateModel,
        yearRange: IntRange,
        formatter: DatePickerFormatter,
        selectableDates: SelectableDates,
        colors: o0,
        changed: Int
    ) : this(1, selectedDate, onDateChange, dateModel, yearRange, formatter, selectableDates, colors)

    override fun invoke(composer: Composer, flags: Int) {
        // Every slot is cast unchecked; a kind paired with the wrong constructor fails with
        // ClassCastException only when the branch runs.
        when (kind) {
            1 -> {
                m0_2.a(
                    modifier as Long?,
                    state as (Long?) -> Unit,
                    action as DateModel,
                    label as IntRange,
                    item as DatePickerFormatter,
                    style as SelectableDates,
                    callback as o0,
                    composer,
                    ChangedFlags.changedFlags(1)
                )
            }

        }
    }
}
