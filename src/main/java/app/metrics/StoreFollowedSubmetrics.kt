/*
 * Replaces the followed submetrics list in the repository's cache with the given list, overwriting
 * any previous value rather than merging.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse

internal class StoreFollowedSubmetrics(private val repository: MetricsRepositoryImpl) {
    suspend operator fun invoke(value: List<FollowedSubmetricResponse>) {
        repository.cache.followedSubmetrics = value
    }
}
