package app.ui.components

/**
 * The coloring of a [StyledButton].
 */
enum class ButtonStyle {
    BRAND,
    OUTLINE,
    BASE,
    DESTRUCTIVE,
    DESTRUCTIVE_OUTLINE,
    SUCCESS
}
