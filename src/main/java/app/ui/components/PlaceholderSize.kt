package app.ui.components

/**
 * The size of a placeholder.
 */
enum class PlaceholderSize {
    SMALL,
    LARGE
}
