/*
 * Returns the followed submetrics list held in the repository's cache, or null when that field is
 * null; no api call is made.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.FollowedSubmetricResponse

internal class ReadRepositoryField(private val repository: MetricsRepositoryImpl) {
    suspend operator fun invoke(): List<FollowedSubmetricResponse>? =
        repository.cache.followedSubmetrics
}
