package app.copilot.ui

/**
 * Only [objectThemeColor] is non-null; label, title and icon URL may each be absent.
 */
data class RecordSelectorItemData(
    val id: String,
    val objectLabel: String?,
    val title: String?,
    val objectIconUrl: String?,
    val objectThemeColor: String,
) {
    /** [id] and [objectThemeColor] under the names the selector row reads. */
    val recordId: String get() = id

    val iconColor: String get() = objectThemeColor
}
