/*
 * Holds an analytics asset that Jackson deserializes through the annotated constructor, and maps
 * its raw type and folderType strings onto an AssetType. Visibility becomes a flag once, at
 * construction. The type mapping is recomputed on every call to getAssetType.
 */
package com.salesforce.easdk.impl.network.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.WaveUser
import com.salesforce.easdk.impl.data.collection.File
import com.salesforce.easdk.impl.data.shared.AssetType
import java.util.Date

data class WaveAssetRepresentation @JsonCreator constructor(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("label") val label: String,
    @param:JsonProperty("type") val type: String,
    @param:JsonProperty("folderType") val folderType: String?,
    @param:JsonProperty("name") val name: String?,
    @param:JsonProperty("description") val description: String?,
    @param:JsonProperty("createdBy") val createdBy: WaveUser?,
    @param:JsonProperty("createdDate") val createdDate: Date?,
    @param:JsonProperty("lastModifiedBy") val lastModifiedBy: WaveUser?,
    @param:JsonProperty("lastModifiedDate") val lastModifiedDate: Date?,
    @param:JsonProperty("visibility") val visibility: String?,
    @param:JsonProperty("files") val files: List<File>?
) {

    /**
     * A null visibility yields false, and any casing such as LIMITED yields true.
     */
    val isVisibilityLimited: Boolean = "Limited".equals(visibility, ignoreCase = true)

    /**
     * @return the type of this asset
     */
    fun getAssetType(): AssetType? {
        // Only folders are told apart by folderType. Every other type string goes through
        // AssetType.safeValueOf.
        return if (type == "folder") {
            if (folderType == null) {
                // A folder without a folderType is a plain folder.
                AssetType.Folder
            } else {
                // An insights folder maps to the same AssetType as a folder with no folderType. An
                // unrecognized value returns null after the m8_2.e call. The exception is built
                // and handed over, never thrown.
                when (folderType) {
                    "dashboard" -> AssetType.OADashboardFolder
                    "report" -> AssetType.OAReportFolder
                    "insights" -> AssetType.Folder
                    else -> {
                        m8_2.e(IllegalStateException("Unknown folderType $folderType"), this, "getAssetType")
                        null
                    }
                }
            }
        } else {
            // A type that safeValueOf cannot resolve also gives null, so callers must handle a
            // null AssetType.
            AssetType.safeValueOf(type) ?: run {
                m8_2.e(IllegalStateException("Unknown type $type"), this, "getAssetType")
                null
            }
        }
    }

}
