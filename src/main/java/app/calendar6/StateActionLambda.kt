/*
 * Selects one of several callbacks over a MutableState by kind. Kind 3 sets a Boolean state to
 * true, and kinds 2, 4 and 5 set it to false. Kinds 0 and 1 invoke a stored () -> Int. Any other
 * kind returns the held ZonedDateTime's LocalDate.
 */
package app.calendar6

import androidx.compose.runtime.MutableState
import java.time.ZonedDateTime

/** Lambda capturing state-related action. */
internal class StateActionLambda(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The setting branches yield Unit.
        5 -> { @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>).value = false }
        3 -> { @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>).value = true }
        2 -> { @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>).value = false }
        1 -> { @Suppress("UNCHECKED_CAST") (state.value as () -> Int).invoke() }
        0 -> { @Suppress("UNCHECKED_CAST") (state.value as () -> Int).invoke() }
        4 -> { @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>).value = false }
        else -> {
            (state.value as ZonedDateTime).toLocalDate()
        }
    }
}
