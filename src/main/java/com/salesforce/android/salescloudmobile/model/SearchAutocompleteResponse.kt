/*
 * Holds an autocomplete reply: suggested SearchRecord items plus the same SearchMetadata shape
 * that SearchMruResponse carries. Property names serve as the JSON keys when decoding.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import records.SearchRecord

@IgnoreForGeneratedCodeCoverage
@Serializable
data class SearchAutocompleteResponse(val autoSuggestResults: List<SearchRecord>, val meta: SearchMetadata)
