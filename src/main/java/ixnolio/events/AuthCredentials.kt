/*
 * Holds an auth token plus optional org and user ids as a value type. Equality and hashing cover
 * all three fields, and a null id matches only another null.
 */
package ixnolio.events

class AuthCredentials(
    val authToken: String,
    val orgId: String?,
    val userId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthCredentials) return false
        if (authToken != other.authToken) return false
        if (orgId != other.orgId) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null id adds 0 at its step, so with both ids null the result is 961 times the
        // token's hash (31 * 31 * h).
        var result = authToken.hashCode()
        result = 31 * result + (orgId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IxnolioAuthCredentials(" +
                "authToken=$authToken, " +
                "orgId=$orgId, " +
                "userId=$userId)"
    }
}
