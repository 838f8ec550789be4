/*
 * Fetches an insights bundle for one request from the repository API and parses the returned JSON
 * into an InsightsBundle.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.model.InsightsBundle
import com.salesforce.tesdk.network.metrics.InsightsBundleRequest
import kotlinx.coroutines.CoroutineScope

class InsightsBundleFetch(
  val repository: MetricsRepositoryImpl,
  val request: InsightsBundleRequest,
) {
  suspend operator fun invoke(scope: CoroutineScope): Pair<InsightsBundle, Nothing?> {
    val bundle = repository.api.getInsightsBundle(request).let { json -> InsightsBundle.fromJson(json) }
    // The second element of the pair is always null, as its type is Nothing?.
    return bundle to null
  }
}
