package usercontext

/**
 * The user context the main tab bar builds for the plugins it hosts.
 */
class UserContext2(
    userId: String?,
    profile: UserProfile?,
    firstName: String?,
    lastName: String?,
    displayName: String?,
    email: String?,
    serverHost: String? = null,
) : UserContext(userId, profile, firstName, lastName, displayName, email,
    serverHost = serverHost)
