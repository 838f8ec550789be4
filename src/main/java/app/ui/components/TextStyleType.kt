package app.ui.components

/**
 * The size of an initials avatar, which picks its diameter and text style.
 */
enum class TextStyleType {
    NORMAL,
    SMALL,
    MEDIUM,
    LARGE
}
