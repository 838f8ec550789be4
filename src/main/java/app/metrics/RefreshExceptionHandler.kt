/*
 * Serves as the CoroutineExceptionHandler element for a detail refresh. On an uncaught failure it
 * passes the exception and its message to m8_2.g with the repository logger. It then stores a copy
 * of the detail carrying that exception as its error under refreshKey, and drops refreshKey from
 * detailJobs.
 */
package app.metrics

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.model.GalriNex
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RefreshExceptionHandler(
    private val repository: MetricsRepositoryImpl,
    private val refreshKey: MetricRefreshKey,
    private val detail: GalriNex,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        m8_2.g(repository.logger, "refreshDetail", exception.message, exception)

        repository.putGalriNex(
            refreshKey,
            detail.copy(error = exception),
        )

        repository.detailJobs.remove(refreshKey)
    }
}
