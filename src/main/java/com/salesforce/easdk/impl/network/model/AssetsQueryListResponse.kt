/*
 * Jackson-bound page of asset query results, where nextPageToken may be null and totalCount is
 * read alongside this page's assets.
 */
package com.salesforce.easdk.impl.network.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AssetsQueryListResponse @JsonCreator constructor(
    @JsonProperty("assets") val assets: List<WaveAssetRepresentation>,
    @JsonProperty("nextPageToken") val nextPageToken: String?,
    @JsonProperty("totalCount") val totalCount: Int
)
