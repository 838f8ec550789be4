/*
 * Text-field change handler that writes each new value into the shared state and then passes it to
 * onChange.
 */
package app.search6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue as SearchState

class StateUpdater(
    val kind: Int,
    val state: MutableState<SearchState>,
    val onChange: (SearchState) -> Unit,
) : (SearchState) -> Unit {

    // Both kinds store the new value and forward it
    override fun invoke(it: SearchState) {
        when (kind) {
            0 -> {
                // Writing first means onChange, if it reads state, sees the new value.
                state.value = it
                onChange(it)
            }
            else -> {
                state.value = it
                onChange(it)
            }
        }
    }
}
