package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.collection.CollectionItemListResponse
import com.salesforce.easdk.impl.data.collection.CollectionListResponse
import com.salesforce.easdk.impl.data.shared.AssetType

/**
 * API for manipulating Collection objects.
 */
interface CollectionApi {
    /**
     * Fetches a page of collections. Note that the pageToken value returned
     * from the server should be treated as an opaque value whose purpose it
     * is to allow support for paging on the server side without have the client
     * have to manage and index into the paged assets. Just like the server,
     * the client should not try to make assumptions about the value of this
     * token when paging.
     * @param pageToken a token that identifies the page of collections to return
     * @return information about the page of collections that was fetched
     */
    suspend fun getCollections(pageToken: String?=null): CollectionListResponse

    /**
     * Fetches a collection's metadata
     * @param collectionId the id of the collection to get the metadata for
     * @return the metadata about the collection
     */
    suspend fun getCollection(collectionId: String): Collection?

    /**
     * Fetches a page of collection items for the specified collection. Note that the pageToken
     * value returned from the server should be treated as an opaque value whose purpose it
     * is to allow support for paging on the server side without have the client
     * have to manage and index into the paged assets. Just like the server,
     * the client should not try to make assumptions about the value of this
     * token when paging.
     * @param pageToken a token that identifies the page of collection items to return
     * @return information about the page of collection items that was fetched
     */
    suspend fun getCollectionItems(collectionId: String, pageToken: String?=null): CollectionItemListResponse

    /**
     * Create a new collection object with the specified label, description, and color
     * @param label the name of the collection
     * @param description the description of the collection
     * @param color the color to use with the specified collection
     * @return the collection that was created or null
     */
    suspend fun createCollection(label: String, description: String, color: String): Collection?

    /**
     * Updates an existing collection
     * @param collectionId the id of the collection to be updated
     * @param label the updated name of the collection
     * @param description the updated description for the collection
     * @param color the updated color of the collection
     * @return an updated version of the collection or null
     */
    suspend fun updateCollection(collectionId: String, label: String, description: String, color: String): Collection?

    /**
     * Adds an asset to the specified collection
     * @param collectionId the id of the collection to add the asset to
     * @param assetId the id of the asset to add
     * @param assetType the asset type of the asset to add
     * @return the collection item that was created (or null if the add did not result in a collection item)
     */
    suspend fun addAssetToCollection(collectionId: String, assetId: String, assetType: AssetType): CollectionItem?

    /**
     * Deletes the collection and all associated "collection items" (in this case "collection item" is the info
     * about the association of an asset to the collection)
     * @param collectionId the id of the collection to delete
     */
    suspend fun deleteCollection(collectionId: String)

    /**
     * Removes an asset from an existing collection
     * @param collectionId the id of the collection that the asset (in the corresponding collection item) is a part of
     * @param collectionItemId the id of the asset (collection item) to remove from the collection
     */
    suspend fun removeAssetFromCollection(collectionId: String, collectionItemId: String)

    /**
     * The page sizes are fixed values that callers read from here; the paging token, not a count
     * of items, is what advances to the next page.
     */
    companion object {
        // Twelve collections are requested per page; changing it alters how many round trips a
        // full listing takes, e.g. 30 collections need 3 pages.
        const val COLLECTION_PAGE_SIZE = 12
        // Twelve items per page for a single collection, kept separate so it can be tuned apart
        // from the collection listing.
        const val COLLECTION_ITEMS_PAGE_SIZE = 12
    }
}
