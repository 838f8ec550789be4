/*
 * Removes a submetric from the cached followed list and from the springboards flow.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl

suspend fun MetricsRepositoryImpl.removeSubmetric(submetricId: String) {
    // Remove submetric from cache
    cache.followedSubmetrics?.let { submetrics ->
        val updated = submetrics.filter { it.id != submetricId }
        // The summary is regenerated only if the id was in the cache and user info is cached.
        if (updated.size != submetrics.size) {
            cache.followedSubmetrics = updated
            // Refresh summary
            cache.userInfo?.let { userInfo ->
                refreshMetricsSummary(userInfo, updated)
            }
        }
    }
    // Update flow
    val springBoards = currentSpringBoards()
    val updated = springBoards.filter { it.basic.submetricId != submetricId }
    // An unchanged list means the id had no springboard, so nothing is emitted.
    if (updated.size == springBoards.size) {
        return
    }
    metricSpringBoards.tryEmit(MetricSuccess(updated))
}
