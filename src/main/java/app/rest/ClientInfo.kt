package app.rest

import com.salesforce.androidsdk.rest.RestClient
import rest.ClientInfoImpl
import java.net.URI

/**
 * The name RestClientWrapper gives the client info it holds.
 */
typealias ClientInfoSnapshot = ClientInfo

/**
 * Adapts the values of an SDK client info, copied once, to the abstraction interface. The SDK
 * client info the SDK RestClient is built from is made again from the same values.
 */
open class ClientInfo(
    instanceUrl: URI?,
    loginUrl: URI?,
    identityUrl: URI?,
    accountName: String?,
    username: String?,
    userId: String?,
    orgId: String?,
    communityId: String?,
    communityUrl: String?,
    firstName: String?,
    lastName: String?,
    displayName: String?,
    email: String?,
    photoUrl: String?,
    thumbnailUrl: String?,
    additionalOauthValues: Map<String, String>?,
    lightningDomain: String?,
    lightningSid: String?,
    vfDomain: String?,
    vfSid: String?,
    contentDomain: String?,
    contentSid: String?,
    csrfToken: String?,
    clientId: String? = null
) : com.salesforce.msdkabstraction.interfaces.ClientInfo {

    val sdkClientInfo = RestClient.ClientInfo(
        clientId, instanceUrl, loginUrl, identityUrl, accountName, username, userId, orgId,
        communityId, communityUrl, firstName, lastName, displayName, email, photoUrl, thumbnailUrl,
        lightningDomain, lightningSid, vfDomain, vfSid, contentDomain, contentSid, csrfToken,
        additionalOauthValues
    )

    /**
     * Shared with the OAuth refresh interceptor of a client built from this info.
     */
    @JvmField
    val instanceUrlHolder = RestClient.InstanceUrlHolder(instanceUrl)

    override fun getInstanceUrl(): URI? = sdkClientInfo.instanceUrl

    override fun getLoginUrl(): URI? = sdkClientInfo.loginUrl

    override fun getClientId(): String? = sdkClientInfo.clientId

    override fun getInstanceUrlAsString(): String = sdkClientInfo.instanceUrl?.toString() ?: ""

    override fun getUserId(): String? = sdkClientInfo.userId

    override fun getOrgId(): String? = sdkClientInfo.orgId

    override fun getCommunityId(): String? = sdkClientInfo.communityId

    override fun getCommunityUrl(): String? = sdkClientInfo.communityUrl

    override fun getPhotoUrl(): String? = sdkClientInfo.n

    override fun getDisplayName(): String? = sdkClientInfo.l

    /**
     * The org id, the user id and the community id (empty when there is none), joined.
     */
    override fun buildUniqueId(): String =
        (getOrgId() ?: "") + (getUserId() ?: "") + (getCommunityId() ?: "")

    override fun updatedClientInfo(
        instanceUrl: URI,
        communityId: String?,
        communityUrl: URI?
    ): com.salesforce.msdkabstraction.interfaces.ClientInfo =
        ClientInfoImpl(this, instanceUrl, communityId, communityUrl)
}
