package app.actions

import app.http.NetworkRequest
import app.types.CachePolicy
import app.types.LayoutType

/**
 * Carries one fetch's request together with the cache key prefix and policy.
 */
data class RequestData(
  val request: NetworkRequest,
  val quickActionRequestType: LayoutType,
  val quickActionCachePolicy: CachePolicy,
  val keyPrefix: String,
  val objectApiName: String,
)
