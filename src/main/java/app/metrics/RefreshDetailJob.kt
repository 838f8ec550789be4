/*
 * Refreshes one detail by id and type, but only after the repository's submetricsJob has
 * completed; a null job means no wait.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl

internal class RefreshDetailJob(
    private val repository: MetricsRepositoryImpl,
    private val detailId: String,
    private val detailType: String,
) {
    suspend operator fun invoke() {
        repository.submetricsJob?.join()

        repository.refreshDetail(detailId, detailType)
    }
}
