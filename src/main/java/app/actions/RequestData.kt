/*
 * Bundles a prepared request with the layout type, cache policy, cache key prefix and object name.
 */
package app.actions

import app.http.NetworkRequest
import quickaction.QuickActionCachePolicy as CachePolicy
import quickaction.LayoutType

data class RequestData(
  val request: NetworkRequest,
  val quickActionRequestType: LayoutType,
  val quickActionCachePolicy: CachePolicy,
  val keyPrefix: String,
  val objectApiName: String,
)
