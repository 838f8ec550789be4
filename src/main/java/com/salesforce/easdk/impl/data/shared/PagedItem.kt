/*
 * Supplies the next-page token that BaseRemoteMediator reads from the last loaded item.
 */
package com.salesforce.easdk.impl.data.shared

internal interface PagedItem {
    val nextPageToken: String?
}
