package com.salesforce.bootstrap.metadata

import com.google.gson.annotations.SerializedName
import com.salesforce.bootstrap.BootstrapLogger
import json.JsonContext
import com.google.gson.JsonParseException

/**
 * Serialized field names are fixed by these constants; renaming one makes previously stored JSON
 * load as null fields.
 */
data class ResourceMetadata(
    @SerializedName(LAST_CACHE_TIME)
    val lastCacheTime: Long? = null,
    @SerializedName(EXPIRES_TIME)
    val expires: Long? = null,
    @SerializedName(MAX_AGE)
    val maxAge: Long? = null,
    @SerializedName(LAST_MODIFIED)
    val lastModified: String? = null,
    @SerializedName(ETAG)
    val eTag: String? = null,
    @SerializedName(ENCRYPTED)
    val encrypted: Boolean = true
) {

    /**
     * Encrypted defaults to true, so a record counts as empty only when it also keeps that
     * default.
     */
    val isEmpty: Boolean
        get() = lastCacheTime == null && expires == null && maxAge == null && (lastModified == null || lastModified.isEmpty()) && (eTag == null || eTag.isEmpty()) && encrypted

    fun toJson(): String {
        return JsonContext().toJson(this)
    }

    override fun toString(): String {
        return toJson()
    }

    companion object {

        private val TAG = ResourceMetadata::class.java.canonicalName

        const val LAST_CACHE_TIME = "last_cache_time"
        const val EXPIRES_TIME = "expires"
        const val MAX_AGE = "max_age"
        const val LAST_MODIFIED = "last_modified"
        const val ETAG = "etag"
        const val ENCRYPTED = "encrypted"

        /**
         * Returns null instead of throwing when the stored JSON cannot be parsed.
         */
        @JvmStatic
        fun fromJson(json: String): ResourceMetadata? {
            return try {
                JsonContext().fromJson(ResourceMetadata::class.java, json) as ResourceMetadata?
            } catch (e: JsonParseException) {
                BootstrapLogger.e(TAG, "fromJson()", e)
                null
            }

        }
    }
}
