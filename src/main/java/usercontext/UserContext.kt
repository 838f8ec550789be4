package usercontext

/**
 * The signed-in user as the platform hands it to plugins; every value may be missing when no
 * account is current, and the profile is present only when the account has an org.
 */
open class UserContext(
    val userId: String?,
    val profile: UserProfile?,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val email: String?,
)
