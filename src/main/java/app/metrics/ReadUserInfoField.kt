/*
 * Returns the user info held in the repository's cache, or null when that field is null; no api
 * call is made.
 */
package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.network.metrics.UserInfoResponse

internal class ReadUserInfoField(private val repository: MetricsRepositoryImpl) {
    suspend operator fun invoke(): UserInfoResponse? =
        repository.cache.userInfo
}
