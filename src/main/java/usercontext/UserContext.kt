package usercontext

import java.time.ZoneId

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
    /** The name the user is @-mentioned by; null when the creator does not know it. */
    val atMention: String? = null,
    /** Identifies the context the user's stored data is kept apart under; may be null. */
    val contextId: String? = null,
    /** The host of the user's org server, which the calendar plugin's medium summary needs; may be null. */
    val serverHost: String? = null,
    /** The user's time zone, which the sales screens show times in; null uses the device's. */
    val zoneId: ZoneId? = null,
)
