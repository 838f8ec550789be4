package app.ui.components

/**
 * What a placeholder shows in place of content: a progress indicator, an empty image or an error
 * image.
 */
enum class PlaceholderStyle {
    LOADING,
    EMPTY,
    ERROR
}
