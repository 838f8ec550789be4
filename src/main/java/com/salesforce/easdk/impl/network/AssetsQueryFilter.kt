/*
 * Builds the JSON request body for an asset query. The scope code and mobileOnly are always
 * written. The search term, the type and folder filters, the limit and the page token are added
 * only when set. The filters entry is always written, even when neither filter applies.
 */
package com.salesforce.easdk.impl.network

import com.fasterxml.jackson.databind.node.TextNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2

internal data class AssetsQueryFilter(
    val scope: AssetsQueryScope,
    val searchTerm: String? = null,
    val assetTypes: List<String> = listOf(),
    val folderId: String? = null,
    val limit: Int? = null,
    val nextPageToken: String? = null,
) {
    /** Serializes this filter into the JSON request body as a string. */
    fun serialize(): String {
        val json = L6_2.c()
        json.put("scope", scope.code)
        json.put("mobileOnly", true)
        if (!searchTerm.isNullOrBlank())
            json.put("searchTerm", searchTerm)

        val filters = L6_2.c()
        if (assetTypes.isNotEmpty()) {
            val assetTypeFilter = L6_2.c()
            assetTypeFilter.put("operator", "in")
            // Asset types become an "in" filter over text values; for example, the two types A and
            // B give operator in with value [A, B].
            assetTypeFilter.replace("value", L6_2.b(assetTypes.map { TextNode(it) }))
            filters.replace("assetTypes", assetTypeFilter)
        }
        // folderId is only null-checked, so a blank id still produces a filter, unlike searchTerm.
        folderId?.let { folderId ->
            val folderIdFilter = L6_2.c()
            folderIdFilter.put("operator", "in")
            folderIdFilter.replace("value", L6_2.b(listOf(TextNode(folderId))))
            filters.replace("folderId", folderIdFilter)
        }
        json.replace("filters", filters)

        if (limit != null) {
            json.put("limit", limit)
        }
        if (nextPageToken != null) {
            json.put("nextPageToken", nextPageToken)
        }
        return json.toString()
    }
}
