package copilot.ui

import androidx.compose.runtime.MutableState

import c1.I_2

import kotlin.jvm.internal.Ref

class SelectActionCallback(
    val onSelect: (List<String>, String) -> Unit,
    val items: List<String>,
    val stateRef: Ref.ObjectRef<MutableState<I_2>>
) : () -> Unit {
    override fun invoke() {
        // The state is read when the callback runs, not when it was built, so the current
        // selection is what gets passed along with the full item list.
        val selectedItem: MutableState<I_2> = stateRef.element
        onSelect(items, selectedItem.value.a.a)
    }
}
