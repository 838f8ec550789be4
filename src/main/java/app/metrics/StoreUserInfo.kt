/*
 * Overwrites the user info held in the repository's cache with the given response.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.UserInfoResponse

internal class StoreUserInfo(
    private val repository: MetricsRepositoryImpl
) {
    suspend operator fun invoke(value: UserInfoResponse) {
        repository.cache.userInfo = value
    }
}
