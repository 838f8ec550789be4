/*
 * Fetches one submetric definition from the API, records it in a caller-owned mutable map, and
 * returns the definition's semantic metric.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticSubmetricResponse

class SemanticSubmetricFetch(
  val repository: MetricsRepositoryImpl,
  val submetricId: String,
  val responses: MutableMap<String, SemanticSubmetricResponse>
) {
  suspend fun invoke(): SemanticMetricResponse? {
    val it = repository.api.getSubmetricDefinition(submetricId)
    // The entry is keyed by the response's own id rather than submetricId, and a repeated id
    // replaces the earlier entry.
    responses[it.id] = it
    return it.semanticMetric
  }
}
