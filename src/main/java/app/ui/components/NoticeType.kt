package app.ui.components

/**
 * The kind of a message banner, which picks its colors.
 */
enum class NoticeType {
    SUCCESS,
    ERROR
}
