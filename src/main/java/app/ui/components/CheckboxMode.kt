package app.ui.components

/**
 * How a checkbox is drawn: DEFAULT uses the normal border and checked colours, DISABLED the
 * disabled background, and ERROR the error border.
 */
enum class CheckboxMode {
    DEFAULT,
    DISABLED,
    ERROR
}
