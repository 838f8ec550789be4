package app.ui.components

/**
 * The size of a [StyledButton]: NORMAL, or the smaller OUTLINE form.
 */
enum class ButtonVariant {
    NORMAL,
    OUTLINE
}
