package copilot.ui

import androidx.compose.runtime.MutableState

import c1.I_2

import kotlin.jvm.internal.Ref

class StateSetterLambda(
    val stateRef: Ref.ObjectRef<MutableState<I_2>>
) : (I_2) -> Unit {
    override fun invoke(it: I_2) {
        // The ref's element is read at call time, so a state swapped into the ref later still
        // receives the value.
        val state: MutableState<I_2> = stateRef.element
        state.value = it
    }
}
