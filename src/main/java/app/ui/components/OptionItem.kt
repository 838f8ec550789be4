package app.ui.components

/**
 * Represents a single selectable option.
 *
 * @property label The human-readable **[String]** to be displayed to the user.
 * @property value The **[Any]** value associated with the label.
 */
data class OptionItem(
    val label: String,
    val value: Any
)
