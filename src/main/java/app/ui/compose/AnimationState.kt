package app.ui.compose

/** The stage of an enter/exit animation: before entering, visible, or after exiting. */
typealias AnimationState = androidx.compose.animation.EnterExitState
