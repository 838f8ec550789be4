/*
 * Holds a SearchMruResponse reply: a records list plus the same SearchMetadata shape used by the
 * autocomplete reply.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import records.SearchRecord

/**
 * The records list is keyed records here but autoSuggestResults in the autocomplete reply.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class SearchMruResponse(val records: List<SearchRecord>, val meta: SearchMetadata)
