package alignment

/**
 * Attributes for a text-format delta-op.
 */
data class DeltaTextAttribute(
    val color: String,
    val background: String,
    val size: String,
    val link: String,
    val bold: Boolean,
    val italic: Boolean,
    val underline: Boolean,
    val strike: Boolean
)
