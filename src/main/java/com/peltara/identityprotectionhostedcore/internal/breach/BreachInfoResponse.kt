/*
 * Holds one breach record as Gson reads it from JSON, each field bound to its key by
 * SerializedName. Nearly every field is nullable and underscore-prefixed, so callers handle
 * missing values themselves; only the version has a defaulting accessor.
 */
package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName

internal data class BreachInfoResponse private constructor(
    @SerializedName(value = "guid")
    val guid: String,
    @SerializedName(value = "title")
    val _title: String?,
    @SerializedName(value = "description")
    val _description: String?,
    @SerializedName(value = "site")
    val _site: String?,
    @SerializedName(value = "siteDescription")
    val _siteDescription: String?,
    @SerializedName(value = "typeOfBreach")
    val _typeOfBreach: String?,
    @SerializedName(value = "recordCount")
    val _recordCount: Long?,
    @SerializedName(value = "breachAlertDate")
    val _breachAlertDate: String?,
    @SerializedName(value = "breachDate")
    val _breachDate: String?,
    @SerializedName(value = "severity")
    val _severity: Int?,
    @SerializedName(value = "breachedAssetCounts")
    val _breachAssetCounts: Map<String, Long>?,
    @SerializedName(value = "breachedProfileData")
    val _breachedProfileData: List<AlertInfo>?,
    @SerializedName(value = "breachedUserAssets")
    val _breachedUserAssets: List<String>?,
    @SerializedName(value = "acquisitionDate")
    val _acquisitionDate: String?,
    @SerializedName(value = "breachVersion")
    private val _breachVersion: Long?,
) {
    /**
     * Falls back to 0 when breachVersion arrives as null, which matches the 0 default of the
     * breach_version column the database migration adds.
     */
    public fun getBreachVersion(): Long = _breachVersion ?: 0L

    /**
     * Gson can call this private no-argument constructor and then set only the keys present, so
     * absent fields keep these empty or zero values.
     */
    private constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        0,
        emptyMap(),
        emptyList(),
        emptyList(),
        "",
        0
    )
}
