/*
 * A callback bound to a preset index, a kind code and a target; invoking it dispatches on the
 * kind.
 */
package app.navigation5

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRangePreset
import dateselector.DateRangePresetAdapter

class DateRangePresetAction(private val index: Int, private val kind: Int, private val target: Any?) : () -> Unit {
    override fun `invoke`() {
        when (kind) {
            0 -> (this.target as Function1<Any?, Any?>).invoke(Integer.valueOf(index))
            1 -> (this.target as Function1<Any?, Any?>).invoke(Integer.valueOf(index))
            else -> {
                // Any kind other than 0 or 1 treats the target as an adapter and selects the date
                // range of its item at the index, passing null as the second argument.
                val adapter = this.target as DateRangePresetAdapter
                adapter.onDateSelection((adapter.items.get(index) as JSRuntimeDateRangePreset).dateRange, null)
            }
        }
    }
}
