package app.userauth

import android.os.Bundle

// Snapshot of a user account's credentials and profile values; two instances are equal when
// both have the same non-null org id and user id.
data class UserAccountData @JvmOverloads constructor(
    val authToken: String? = null,
    val refreshToken: String? = null,
    val loginServer: String? = null,
    val idUrl: String? = null,
    val instanceServer: String? = null,
    val orgId: String? = null,
    val userId: String? = null,
    val username: String? = null,
    val accountName: String? = null,
    val communityId: String? = null,
    val communityUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val photoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val lightningDomain: String? = null,
    val lightningSid: String? = null,
    val vfDomain: String? = null,
    val vfSid: String? = null,
    val contentDomain: String? = null,
    val contentSid: String? = null,
    val csrfToken: String? = null,
    val additionalOauthValues: Map<*, *>? = null) {

    /**
     * Joins the org id, user id and suffix in communityPath, buildPath and prefix, so changing it
     * changes every path built from an account.
     */
    val separator = "_"

    /**
     * Reads each field by its bundle key; the name fields use snake_case keys, and
     * additionalOauthValues is not read, so it stays null.
     */
    constructor(bundle: Bundle): this(
        authToken = bundle.getString("authToken"),
        refreshToken = bundle.getString("refreshToken"),
        loginServer = bundle.getString("loginServer"),
        idUrl = bundle.getString("idUrl"),
        instanceServer = bundle.getString("instanceServer"),
        orgId = bundle.getString("orgId"),
        userId = bundle.getString("userId"),
        username = bundle.getString("username"),
        accountName = bundle.getString("accountName"),
        communityId = bundle.getString("communityId"),
        communityUrl = bundle.getString("communityUrl"),
        firstName = bundle.getString("first_name"),
        lastName = bundle.getString("last_name"),
        displayName = bundle.getString("display_name"),
        email = bundle.getString("email"),
        photoUrl = bundle.getString("photoUrl"),
        thumbnailUrl = bundle.getString("thumbnailUrl"),
        lightningDomain = bundle.getString("lightningDomain"),
        lightningSid = bundle.getString("lightningSid"),
        vfDomain = bundle.getString("vfDomain"),
        vfSid = bundle.getString("vfSid"),
        contentDomain = bundle.getString("contentDomain"),
        contentSid = bundle.getString("contentSid"),
        csrfToken = bundle.getString("csrfToken"),
    )

    // Path suffix for this account's community; an empty or default community id maps to "internal"
    val communityPath: String
        get() {
            // A null communityId is caught by isNullOrEmpty, so the else branch always passes a
            // non-null id; buildPath would map these cases the same way again.
            val suffix =
                if (communityId.isNullOrEmpty() || communityId == "000000000000000AAA") "internal"
                else communityId
            return buildPath(suffix)
        }

    // Builds "_<orgId>_<userId>_<suffix>", using "internal" for an empty or default suffix
    fun buildPath(suffix: String?): String {
        // A null orgId or userId is appended as the text "null", so orgId "00D1", userId "005X"
        // and suffix null give "_00D1_005X_internal".
        return StringBuffer(separator).append(orgId).append(separator).append(userId).append(separator)
            .append(if (suffix.isNullOrEmpty() || suffix == "000000000000000AAA") "internal" else suffix).toString()
    }

    // Builds "_<orgId>_<userId>"
    val prefix: String
        get() = StringBuffer(separator).append(orgId).append(separator).append(userId).toString()

    // The key of this user's observability session: the user's id, as the app registers and reads it
    val sessionKey: String
        get() = userId ?: ""

    /**
     * Two instances with the same orgId and userId are equal even when their tokens or profile
     * values differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserAccountData) {
            val otherUserAccountData: UserAccountData = other
            val otherUserId = otherUserAccountData.userId
            val otherOrgId = otherUserAccountData.orgId
            // If any id on either side is null, the result is false, even when this is compared
            // with itself.
            if (userId != null && orgId != null && otherUserId != null && otherOrgId != null) {
                if (otherUserId == userId && otherOrgId == orgId) return true
            }
        }
        return false
    }

    /**
     * Hashes only orgId and userId, the fields equals looks at, so equal accounts whose tokens
     * differ get the same hash and act as one key in hash-based sets and maps.
     */
    override fun hashCode(): Int {
        var result = orgId?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes authToken, refreshToken, the sid values and csrfToken as plain text.
     */
    override fun toString(): String {
        return "UserAccount(authToken=$authToken, refreshToken=$refreshToken, loginServer=$loginServer, idUrl=$idUrl, instanceServer=$instanceServer, orgId=$orgId, userId=$userId, username=$username, accountName=$accountName, communityId=$communityId, communityUrl=$communityUrl, firstName=$firstName, lastName=$lastName, displayName=$displayName, email=$email, photoUrl=$photoUrl, thumbnailUrl=$thumbnailUrl, lightningDomain=$lightningDomain, lightningSid=$lightningSid, vfDomain=$vfDomain, vfSid=$vfSid, contentDomain=$contentDomain, contentSid=$contentSid, csrfToken=$csrfToken, additionalOauthValues=$additionalOauthValues)"
    }
}
