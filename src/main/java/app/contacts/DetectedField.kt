/*
 * Pairs a piece of text with the ContactField tag assigned to it.
 */
package app.contacts

data class DetectedField(
    val text: String,
    val tag: ContactField
)
