/*
 * Asks the repository to refresh one metric detail, but only when the given result is still
 * loading.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.Result

class RefreshDetailOnError(
  val repository: MetricsRepositoryImpl,
  val metricId: String,
  val detail: String
) {
  suspend fun invoke(it: Result<*>) {
    // Success, error and any other result state leave the repository untouched.
    if (it is Result.Loading) {
      repository.refreshDetail(metricId, detail)
    }
  }
}
