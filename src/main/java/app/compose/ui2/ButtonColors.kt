package app.compose.ui2

/** The background and content colors of a button, enabled and disabled. */
typealias ButtonColors = androidx.compose.material.ButtonColors
