/*
 * Returns the followedAssets list from the followed submetrics response that the repository's api
 * fetches.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse

internal class LoadFollowedAssets(private val repository: MetricsRepositoryImpl) {
    suspend operator fun invoke(): List<FollowedSubmetricResponse> =
        repository.api.getFollowedSubMetrics().followedAssets
}
