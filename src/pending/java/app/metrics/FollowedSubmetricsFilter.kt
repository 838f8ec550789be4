/*
 * Picks the followed submetrics whose time range still has to be resolved, fetches each one
 * concurrently in the given scope, and merges all results into one map.
 */
package app.metrics

import com.salesforce.tesdk.data.FollowedSubmetricFetch
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse
import com.salesforce.tesdk.network.metrics.TimeRangeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FollowedSubmetricsFilter(
  val list: List<FollowedSubmetricResponse>,
  val repository: MetricsRepositoryImpl,
  val map: Map<*, *>?
) {
  suspend fun invoke(scope: CoroutineScope): Map<*, *> {
    val pending = list.filter { response ->
      if (repository.useFollowedTimeRange && !response.followedTimeRange.isNull()) {
        false
      } else {
        val (type, start, end) = response.timeRange
        // Keeps custom time ranges that lack a start or an end
        when (type) {
          // For example, a custom range with a start but no end is kept, while a custom range with
          // both a start and an end is dropped.
          TimeRangeType.Custom -> start == null || end == null
          else -> false
        }
      }
    }
    val requests = pending.map { response ->
      val metricId = response.metricId
      val id = response.id
      // If map is null, this throws as soon as one submetric is kept; if none are kept, map is
      // never read.
      val resultMap = map!!
      scope.async { FollowedSubmetricFetch(metricId, repository, id, resultMap).invoke(this) }
    }
    // Each fetch must yield a Pair, and a later pair overwrites an earlier one with the same key.
    // If any fetch fails, the whole call throws.
    return requests.awaitAll().associate { it }
  }
}
