package app.constants

/**
 * Model holding information about the current user.
 */
data class EaUser(
    val userId: String = "",
    val orgId: String = "",
    val userName: String = "",
    val displayName: String = "",
    val instanceUrl: String = ""
)
