package app.renbevex

/**
 * Passed to RenbeVexPlugin, which holds it.
 */
data class RenbeVexMobileConfiguration(
    val instanceUrl: String,
)
