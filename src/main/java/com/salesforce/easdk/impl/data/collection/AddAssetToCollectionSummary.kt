/*
 * Holds the outcome of each asset-to-collection add and answers lookups by asset id or by
 * collection id. Each index is built lazily from the same operation list on its first lookup, and
 * keeps the operations' input order.
 */
package com.salesforce.easdk.impl.data.collection

class AddAssetToCollectionSummary(private val operations: List<Operation>) {

    private val groupByAssetIdMap: Map<String, List<Operation>> by lazy { groupOperationsByAssetId() }
    private val groupByCollectionIdMap: Map<String, List<Operation>> by lazy { groupOperationsByCollectionId() }

    fun getResultsByAssetId(id: String): List<Result> {
        // An id with no recorded operations yields an empty list, never null.
        return (groupByAssetIdMap[id] ?: emptyList()).map { it.result }
    }

    fun getResultsByCollectionId(id: String): List<Result> {
        return (groupByCollectionIdMap[id] ?: emptyList()).map { it.result }
    }

    /**
     * Each operation ends in exactly one of these three outcomes; only Success carries the
     * resulting collection item.
     */
    sealed class Result {
        class Success(val collectionItem: CollectionItem): Result()
        object Duplicate: Result()
        class Error(val throwable: Throwable) : Result()
    }

    class Operation(val assetId: String, val collectionId: String, val result: Result)

    private fun groupOperationsByAssetId(): Map<String, MutableList<Operation>> {
        return operations.groupByTo(LinkedHashMap()) { it.assetId }
    }

    private fun groupOperationsByCollectionId(): Map<String, MutableList<Operation>> {
        return operations.groupByTo(LinkedHashMap()) { it.collectionId }
    }

}
