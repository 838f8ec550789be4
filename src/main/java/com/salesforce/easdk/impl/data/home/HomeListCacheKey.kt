package com.salesforce.easdk.impl.data.home

/**
 * Represents a unique key understood by the HOME cache
 *
 * @param context The context in which the cache data is used
 * @param scope The scope of the item
 * @param userId The ID of the requesting user
 * @param folderId The optional ID of the requested folder (if folder navigation is applicable)
 * @param pageToken The optional page token (if paginated data is applicable)
 */
data class HomeListCacheKey(
    val context: String,
    val scope: String,
    val userId: String,
    val folderId: String? = null,
    val pageToken: String? = null
) {
    /**
     * Blank values are rejected when the key is constructed, so every key string starts with three
     * non-empty parts.
     */
    init {
        if (context.isBlank()) throw IllegalArgumentException("'context' can not be empty")
        if (scope.isBlank()) throw IllegalArgumentException("'scope' can not be empty")
        if (userId.isBlank()) throw IllegalArgumentException("'userId' can not be empty")
    }

    override fun toString(): String {
        // Null folderId and pageToken are dropped before joining, so the key for ("home", "all",
        // "u1") is "home_all_u1" and adding folder "f1" gives "home_all_u1_f1". A key with only a
        // folder and one with only a page token of the same value produce the same string.
        return listOfNotNull(context, scope, userId, folderId, pageToken).joinToString("_")
    }
}
