/*
 * Fetches an insights bundle using the repository's timeout when a request is given; a null
 * request returns null rather than a pair.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.model.InsightsBundle
import com.salesforce.tesdk.network.metrics.InsightsBundleRequest

suspend fun MetricsRepositoryImpl.fetchBundle(
    request: InsightsBundleRequest?
): Pair<InsightsBundle?, Throwable?>? {
    return if (request != null) {
        fetchBundleWithTimeout(request)
    } else {
        null
    }
}
