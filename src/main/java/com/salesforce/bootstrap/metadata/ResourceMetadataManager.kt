/*
 * Keeps ResourceMetadata per resource key in a private SharedPreferences file named PREFIX plus
 * the suffix, under SHA-256 hashed keys, and decides whether a cached resource must be refetched.
 * isCacheExpired reads the stored metadata and checks max-age first, then the expires time. It
 * reports each decision to the ResourceInstrumentation. set and delete commit asynchronously.
 */
package com.salesforce.bootstrap.metadata

import android.content.Context
import android.content.SharedPreferences
import app.di3.ComponentBootstrap
import di.featureManager
import com.google.common.hash.Hashing
import com.salesforce.bootstrap.BootstrapLogger
import com.salesforce.bootstrap.ResourceInstrumentation
import java.nio.charset.StandardCharsets

class ResourceMetadataManager(context: Context, suffix: String, private val instrumentation: ResourceInstrumentation) {

    private val sharedPreferences: SharedPreferences

    private val fullName: String

    init {
        this.fullName = PREFIX + suffix
        this.sharedPreferences = context.getSharedPreferences(this.fullName, Context.MODE_PRIVATE)
        // While the flag read by isEnabled is off, all stored metadata for this suffix is wiped on
        // every construction.
        if (!isEnabled) {
            clear()
        }
    }

    /**
     * Returns true (expired) when nothing is stored, when neither maxAge nor expires exists, or
     * when the applicable limit has passed. Each path sends a validity marker.
     */
    private fun hasCacheExpired(key: String): Boolean {
        val info = get(key)
        if (info != null) {
            // A missing lastCacheTime becomes 0, so elapsed time counts from the epoch and almost
            // any maxAge has passed.
            val lastCacheTime = if (info.lastCacheTime != null) info.lastCacheTime else 0L
            // -1 marks a missing maxAge; a stored maxAge of exactly -1 is treated the same way.
            val maxAge = if (info.maxAge != null) info.maxAge else -1L
            if (maxAge != -1L) { //we have a max-age
                return isValidMaxAge(maxAge, lastCacheTime, key)
            } else { // check if we have an expires response header to validate on
                instrumentation.sendResourceValidMarker(key, ResourceInstrumentation.ResourceValidReason.NO_MAX_AGE)
                val expires = info.expires
                if (expires == null) { // it has neither
                    instrumentation.sendResourceValidMarker(key, ResourceInstrumentation.ResourceValidReason.NO_EXPIRES_HEADER)
                    return true
                } else {
                    if (System.currentTimeMillis() > expires) {
                        instrumentation.sendResourceValidMarker(key,
                                ResourceInstrumentation.ResourceValidReason.EXPIRED_BY_EXPIRES_HEADER)
                        return true
                    } else {
                        instrumentation.sendResourceValidMarker(key,
                                ResourceInstrumentation.ResourceValidReason.VALID_BY_EXPIRES_HEADER)
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Preference keys are the SHA-256 hex of the caller's key, so every accessor must hash the
     * same way to find an entry.
     */
    private fun hashKey(key: String): String {
        return Hashing.sha256().hashString(key, StandardCharsets.UTF_8).toString()
    }

    private fun isValidMaxAge(maxAge: Long, lastCacheTime: Long, url: String): Boolean {

        // Example: cached at 1000 with maxAge 500, the entry is expired at 1600 (600 > 500) but
        // still valid at exactly 1500.
        val isValid = System.currentTimeMillis() - lastCacheTime > maxAge

        if (isValid) { // the max-age has expired
            instrumentation.sendResourceValidMarker(url, ResourceInstrumentation.ResourceValidReason.MAX_AGE_EXPIRED)
            return true
        }

        instrumentation.sendResourceValidMarker(url, ResourceInstrumentation.ResourceValidReason.VALID_BY_MAX_AGE)
        return false
    }

    fun clear() {
        BootstrapLogger.i(TAG, "====> Clear all resource metadata in $fullName")
        val editor = this.sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    operator fun contains(key: String): Boolean {
        return this.sharedPreferences.contains(hashKey(key))
    }

    /**
     * apply() writes in the background, so the true result, here and in set, does not confirm the
     * write is on disk.
     */
    fun delete(key: String): Boolean {
        val editor = this.sharedPreferences.edit()
        editor.remove(hashKey(key))
        editor.apply()
        return true
    }

    operator fun get(key: String): ResourceMetadata? {
        val rawJson = this.sharedPreferences.getString(hashKey(key), null)
        // An absent or empty entry, or stored JSON that fails to parse, yields null.
        return if (rawJson != null && !rawJson.isEmpty()) {
            ResourceMetadata.fromJson(rawJson)
        } else null
    }

    /**
     * Returns the same result as hasCacheExpired and also sends a RESOURCE_INVALID or
     * RESOURCE_VALID conditional-request marker.
     */
    fun isCacheExpired(key: String): Boolean {
        val hasExpired = hasCacheExpired(key)
        if (hasExpired) {
            instrumentation.sendConditionalRequestCacheMarker(key, ResourceInstrumentation.ConditionalRequestCacheReason.RESOURCE_INVALID)

        } else {
            instrumentation.sendConditionalRequestCacheMarker(key, ResourceInstrumentation.ConditionalRequestCacheReason.RESOURCE_VALID)
        }
        return hasExpired
    }

    val isEnabled: Boolean
        get() = ComponentBootstrap.holder.featureManager().flags.value("conditionalBootmanRequests")

    operator fun set(key: String, metadata: ResourceMetadata): Boolean {
        val editor = this.sharedPreferences.edit()
        editor.putString(hashKey(key), metadata.toJson())
        editor.apply()
        return true
    }

    companion object {

        private val TAG = ResourceMetadataManager::class.java.canonicalName
        const val PREFIX = "resources_metadata_"
    }
}
