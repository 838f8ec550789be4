/*
 * Holds an interaction's name and an optional result label for INTERACTION logging.
 */
package app.analytics5

data class UserInteractionEvent(
    val name: String,
    val label: String?
) {
    companion object
}
