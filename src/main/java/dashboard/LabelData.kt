/*
 * Pairs a display label with its value as an immutable record.
 */
package dashboard

internal data class LabelData(
    val label: String,
    val value: String
)
