/*
 * Returns the repository api's user info response unchanged; nothing here writes it to the cache.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.UserInfoResponse

internal class LoadUserInfo(
    private val repository: MetricsRepositoryImpl,
) {
    suspend operator fun invoke(): UserInfoResponse = repository.api.getUserInfo()
}
