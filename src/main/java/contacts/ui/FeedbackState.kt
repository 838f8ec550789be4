package contacts.ui

/**
 * What ValidationFeedback shows: an optional header, the body text, whether a warning icon leads
 * the row, and the fix that runs when the row is tapped.
 */
class FeedbackState(
    val header: String?,
    val body: String,
    val hasWarning: Boolean,
    val onAutoFix: () -> Unit
)
