/*
 * Works as a text-field change handler. Each incoming TextFieldValue is written into the
 * MutableState held by a shared ref.
 */
package copilot.ui

import androidx.compose.runtime.MutableState

import androidx.compose.ui.text.input.TextFieldValue

import kotlin.jvm.internal.Ref

class StateSetterLambda(
    val stateRef: Ref.ObjectRef<MutableState<TextFieldValue>>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // The state is looked up from the ref on every call, so replacing ref.element redirects
        // later writes.
        val state: MutableState<TextFieldValue> = stateRef.element
        state.value = it
    }
}
