package profile

/** The org, by its id, that a destination is to be opened in. */
data class UserProfile(val orgId: String)
