/*
 * Loads one collection's items through the repository's cache-first lookup, forcing a network
 * fetch when invalidateCache is set.
 */
package com.salesforce.easdk.impl.data.collection

internal suspend fun CollectionRepoImpl.loadPinnedCollectionItems(
  collection: Collection,
  invalidateCache: Boolean
): List<CollectionItem> {
  return fetchOrLoadCollectionItems(collection.id, invalidateCache)
}
