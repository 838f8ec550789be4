package app.ui.compose

/** Where an animated visibility is: entering, visible, or exited. */
typealias ExitState = androidx.compose.animation.EnterExitState
