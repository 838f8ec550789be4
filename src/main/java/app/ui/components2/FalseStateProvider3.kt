package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a mutable state initialized to false. */
private val falseStateProvider1: () -> MutableState<Boolean> = {
    mutableStateOf(false)
}
