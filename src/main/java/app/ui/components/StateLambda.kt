/*
 * Packs many small state actions into one function object. The index fixed at construction picks
 * which action runs on the shared MutableState each time the object is invoked. Most indices write
 * a constant and return Unit, a few read the value back, and several flip a Boolean.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
class StateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Indices 3, 4, 5, 9 and 10, any negative number and any number above 28 fall to the else
        // branch and toggle.
        when (index) {
            // Only index 0 returns the value it writes; index 1 also writes true but returns Unit.
            0 -> {
                state.value = true
                return true
            }
            1 -> {
                state.value = true
                return Unit
            }
            2 -> {
                state.value = false
                return Unit
            }
            6 -> {
                val current: MutableState<Any?>? = state
                // A null value gives null, and a value that is not a List throws
                // ClassCastException.
                return current?.value as List<*>?
            }
            7 -> {
                // Reads only; this throws if the value is null or not a Boolean.
                return state.value as Boolean
            }
            8 -> {
                // Toggles, so false becomes true; the same cast rule as index 7 applies.
                state.value = !(state.value as Boolean)
                return Unit
            }
            11 -> {
                state.value = ""
                return Unit
            }
            12 -> {
                // Indices 12 and 13 reset a text field to a new empty TextFieldValue, which also
                // resets its selection; indices 11 and 14 do the same for a plain String.
                state.value = TextFieldValue("")
                return Unit
            }
            13 -> {
                state.value = TextFieldValue("")
                return Unit
            }
            14 -> {
                state.value = ""
                return Unit
            }
            15 -> {
                state.value = true
                return Unit
            }
            16 -> {
                state.value = false
                return Unit
            }
            17 -> {
                state.value = false
                return Unit
            }
            18 -> {
                state.value = true
                return Unit
            }
            19 -> {
                // Clears a list state to a new empty List<String>.
                state.value = listOf<String>()
                return Unit
            }
            20 -> {
                state.value = false
                return Unit
            }
            21 -> {
                state.value = true
                return Unit
            }
            22 -> {
                state.value = false
                return Unit
            }
            23 -> {
                state.value = false
                return Unit
            }
            24 -> {
                state.value = true
                return Unit
            }
            25 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            26 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            27 -> {
                state.value = false
                return Unit
            }
            28 -> {
                state.value = false
                return Unit
            }
            else -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
        }
    }
}
