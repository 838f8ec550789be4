/*
 * One page of collections, with next-page token and total count.
 */
package com.salesforce.easdk.impl.data.collection

data class CollectionListResponse(
    val collections: List<Collection>,
    val nextPageToken: String?,
    val totalCount: Int
)
