/*
 * Writes a semantic metric definition, which may be null, into the repository cache under the key
 * fixed at construction.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse

class SemanticMetricStore(
  val repository: MetricsRepositoryImpl,
  val key: String
) {
  suspend fun invoke(metric: SemanticMetricResponse?) {
    repository.cache.putMetricDefinition(key, metric as SemanticMetricResponse?)
  }
}
