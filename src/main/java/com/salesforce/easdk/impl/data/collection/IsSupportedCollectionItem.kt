/*
 * True when the item's asset type is flagged as supported.
 */
package com.salesforce.easdk.impl.data.collection

internal suspend fun CollectionItem.isSupportedCollectionItem(): Boolean {
  return assetType.supported
}
