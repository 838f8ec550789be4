/*
 * Rebuilds a stored detail by fetching a bundle, finding the matching followed submetric and
 * attaching insights before storing it under key. If no followed submetric has that id, first
 * throws.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.model.GalriNex

suspend fun MetricsRepositoryImpl.refreshDetail(
    submetricId: String,
    metricId: String,
    detail: GalriNex,
    key: MetricRefreshKey
) {
    // Fetch bundle response
    val request = createDetailBundleRequest(submetricId, metricId)
        ?: throw RuntimeException("refreshDetail::Failed to generate bundle request")
    // An error in the pair is rethrown, so nothing is stored when the fetch fails.
    val (bundle, error) = fetchBundleWithTimeout(request)
    if (error != null) {
        throw error
    }

    // Find submetric response
    val submetric = fetchFollowedSubmetrics().first { response ->
        response.id == submetricId
    }

    // Attach insights and store the detail
    val newDetail = attachInsights(detail, bundle, submetric)
    putGalriNex(key, newDetail)
}
