package app.ui.components

/**
 * How a list item marks its selection: a check for single choice, a checkbox for multiple choice,
 * or the item's icon alone.
 */
enum class CardStyle {
    SINGLE,
    MULTI,
    ICON
}
