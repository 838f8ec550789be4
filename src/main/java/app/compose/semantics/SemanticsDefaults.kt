package app.compose.semantics

/**
 * The numbers of the live region modes that [SemanticsHelper.setLiveRegion] takes.
 */
object SemanticsDefaults {
    const val POLITE = 0
    const val ASSERTIVE = 1
}
