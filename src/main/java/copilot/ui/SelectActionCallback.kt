/*
 * Works as a no-argument callback. When invoked, it passes the fixed item list and the current
 * text of a shared text-field state to onSelect.
 */
package copilot.ui

import androidx.compose.runtime.MutableState

import androidx.compose.ui.text.input.TextFieldValue

import kotlin.jvm.internal.Ref

class SelectActionCallback(
    val onSelect: (List<String>, String) -> Unit,
    val items: List<String>,
    val stateRef: Ref.ObjectRef<MutableState<TextFieldValue>>
) : () -> Unit {
    override fun invoke() {
        // The ref is dereferenced at call time, so the callback sees whatever state the ref holds
        // then, not at construction.
        val selectedItem: MutableState<TextFieldValue> = stateRef.element
        onSelect(items, selectedItem.value.text)
    }
}
