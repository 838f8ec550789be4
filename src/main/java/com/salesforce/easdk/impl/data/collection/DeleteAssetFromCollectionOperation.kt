/*
 * Records the outcome of removing one item from a collection, keeping the collection and item ids
 * next to a sealed result. The constructor is private, so instances are built only through the
 * success and fail factories. An Error result carries the throwable behind the failure.
 */
package com.salesforce.easdk.impl.data.collection

/**
 * An object to encapsulate the result of a delete asset from collection operation.
 */
class DeleteAssetFromCollectionOperation private constructor(
  val collectionId: String,
  val collectionItemId: String,
  val result: DeleteAssetFromCollectionOperation.Result
) {

  sealed class Result {
    class Error(val throwable: Throwable) : Result()
    object Success : Result()
  }

  companion object {
    fun success(collectionId: String, collectionItemId: String) =
      DeleteAssetFromCollectionOperation(collectionId, collectionItemId, Result.Success)

    fun fail(
      collectionId: String,
      collectionItemId: String,
      throwable: Throwable
    ) =
      DeleteAssetFromCollectionOperation(collectionId, collectionItemId, Result.Error(throwable))
  }
}
