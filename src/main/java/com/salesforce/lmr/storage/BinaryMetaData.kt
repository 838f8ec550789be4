package com.salesforce.lmr.storage

import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow

/**
 * Record of metadata about a single binary. It is
 * essentially a more complex file extension.
 *
 */
@Serializable data class BinaryMetaData(
    // the MIME type of the binary
    val mimeType: String,

    // time point when this binary expires
    val expirationDate: Long,

    val supportsIgnoreQuery: Boolean = false
) {

    /**
     * Expiry is now plus the TTL in milliseconds. The 1000L keeps the multiplication in Long, so
     * large TTLs don't overflow Int.
     */
    constructor(mimeType: String, ttlSeconds: Int, supportsIgnoreQuery: Boolean = false) : this(
        mimeType,
        expirationDate = Date().time + 1000L * ttlSeconds,
        supportsIgnoreQuery
    )

    fun hasExpired(): Boolean {
        // Uses a strict less-than, so an entry whose expiry equals the current millisecond has not
        // yet expired.
        return (expirationDate < Date().time)
    }

    override fun toString(): String {
        return "$mimeType / ${SimpleDateFormat(dateFormat.toPattern(), Locale.US).format(expirationDate)}"
    }

    companion object {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        val units = arrayOf("B", "kB", "MB", "GB")

        fun humanFileSize(size: Long): String? {
            if (size < 0) return null
            // unit index, capped at the largest known unit
            val digitGroups = if (size == 0L) 0 else min(floor(ln(size.toDouble()) / ln(1024.0)).toInt(), units.size - 1)
            // For example, 1536 gives digitGroups 1 and "1.50 kB". A size of 0 bypasses ln, which
            // would return negative infinity.
            return ("%.2f " + units[digitGroups]).format(size / 1024.0.pow(digitGroups))
        }
    }

}
