package app.nav.presentation

/**
 * How a fragment representation prefers to be shown: pushed onto the current stack, or as a modal
 * over it.
 */
enum class PresentationStyle {
    PUSH,
    MODAL
}
