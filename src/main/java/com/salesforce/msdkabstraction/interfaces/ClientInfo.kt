package com.salesforce.msdkabstraction.interfaces

import java.net.URI

/**
 * Abstraction over ClientInfo from AndroidSDK.
 */
interface ClientInfo {

    /**
     * These URLs are nullable while getInstanceUrlAsString is not, so callers have to handle a
     * missing URI but always get a string.
     */
    fun getInstanceUrl(): URI?
    fun getLoginUrl(): URI?
    fun getClientId(): String?
    fun getInstanceUrlAsString(): String
    /**
     * The user and org ids together identify an account, as in
     * UserManager.getUserFromOrgAndUserId.
     */
    fun getUserId(): String?
    fun getOrgId(): String?

    /** Returns the CommunityId if applicable.  Null otherwise. */
    fun getCommunityId(): String?

    fun getCommunityUrl(): String?
    fun getPhotoUrl(): String?
    fun getDisplayName(): String?

    fun buildUniqueId(): String

    /**
     * Creates a new ClientInfo instance based on an existing instance, but changing the instanceUrl, community id, and
     * community url.
     */
    fun updatedClientInfo(instanceUrl: URI, communityId: String?, communityUrl: URI?): ClientInfo
}
