// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.C0_2
import androidx.compose.material3.DatePickerState as C1_2
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.o0
import androidx.compose.material3.z1_2
import datepicker.DateCalendarModel
import kotlin.reflect.KProperty0
import lazylayout.LazyLayoutHost

class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The result of the changed-bits read above is unused. The flags passed on come
                // only from this fixed value.
                val flags = ChangedFlags.update(1)
                LazyLayoutHost.layout(
                    first as KProperty0<*>,
                    second as Modifier,
                    third as LazyLayoutPrefetchState,
                    fourth as Function2<*, *, *>,
                    composer,
                    flags
                )
                Unit
            }


            5 -> {
                val composer = p1 as Composer
                // This case masks with 3 instead of 0xb, so only the lowest two changed bits
                // decide whether to skip.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as C1_2
                    val selectedDateMillis = state.selectedDateMillis
                    val displayedMonthMillis = state.displayedMonthMillis
                    val displayMode = state.displayMode
                    // Both callbacks are remembered and rebuilt only when the state instance
                    // changes or nothing is stored yet. This keeps the picker from receiving new
                    // lambdas on every recomposition.
                    val changed = composer.changed(state)
                    var rememberedDateSelected = composer.rememberedValue()
                    if (changed || rememberedDateSelected === Composer.Empty) {
                        rememberedDateSelected = C0_2(state, 1)
                        composer.updateRememberedValue(rememberedDateSelected)
                    }
                    val onDateSelected = rememberedDateSelected as Function1<*, *>
                    val changedMonth = composer.changed(state)
                    var rememberedMonthChanged = composer.rememberedValue()
                    if (changedMonth || rememberedMonthChanged === Composer.Empty) {
                        rememberedMonthChanged = C0_2(state, 2)
                        composer.updateRememberedValue(rememberedMonthChanged)
                    }
                    val onDisplayedMonthChanged = rememberedMonthChanged as Function1<*, *>
                    val selectableDates = state.selectableDates
                    val colors = fourth as o0
                    z1_2.k(
                        selectedDateMillis,
                        displayedMonthMillis,
                        displayMode,
                        onDateSelected,
                        onDisplayedMonthChanged,
                        second as DateCalendarModel,
                        state.yearRange,
                        third as DatePickerFormatter,
                        selectableDates,
                        colors,
                        composer,
                        0
                    )
                }
                Unit
            }

        }
    }
}
