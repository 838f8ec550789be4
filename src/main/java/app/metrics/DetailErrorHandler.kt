/*
 * Serves as the coroutine exception handler for a detail refresh. When the refresh fails, it
 * stores a GalriNex that pairs the BasicInfo currently held in detailRef with the exception under
 * refreshKey, then removes that key from the repository's detailJobs.
 */
package app.metrics

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.GalriNex
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

internal class DetailErrorHandler(
    private val repository: MetricsRepositoryImpl,
    private val refreshKey: MetricRefreshKey,
    private val detailRef: Ref.ObjectRef<BasicInfo>
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        m8_2.g(repository.logger, "refreshStandaloneDetail", exception.message, exception)
        // detailRef is read only when the failure happens, so any basic info the job set before
        // throwing is kept in the stored detail.
        val newDetail = GalriNex(basic = detailRef.element, error = exception)
        repository.putGalriNex(refreshKey, newDetail)
        repository.detailJobs.remove(refreshKey)
    }
}
