package usercontext

/**
 * Descriptive values of the user's org; the name is empty when the account has none.
 */
class ProfileDetail(
    val orgName: String,
)
