package usercontext

/**
 * The org the user belongs to.
 */
class UserProfile(
    val orgId: String,
    val detail: ProfileDetail,
)
