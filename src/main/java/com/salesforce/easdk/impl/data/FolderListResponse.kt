package com.salesforce.easdk.impl.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * "The response for getting a list of folders, with the URL to
 * go to the next page."
 */
data class FolderListResponse @JsonCreator constructor(
        /**
         * The list of folders.
         */
        @JsonProperty("folders")
        var folders: List<Folder>?,
        /**
         * The URL to the next page of results.
         */
        @JsonProperty("nextPageUrl")
        val nextPageUrl: String?,
        /**
         * The total number of folders.
         */
        @JsonProperty("totalSize")
        val totalSize: Int,
        /**
         * The URL to this page of results.
         */
        @JsonProperty("url")
        val url: String?
)
