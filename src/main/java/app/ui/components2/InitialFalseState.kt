package app.ui.components2

import androidx.compose.runtime.mutableStateOf

/**
 * Creates a state that starts as `false`.
 */
val InitialFalseState = { mutableStateOf(false) }
