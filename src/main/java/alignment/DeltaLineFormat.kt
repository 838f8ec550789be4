package alignment

/**
 * @property alignment The alignment type of the format as a value of [Alignment]
 */
data class DeltaLineFormat(
    val alignment: Alignment = Alignment.Left
)
