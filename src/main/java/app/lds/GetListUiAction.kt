/*
 * Runs one getListUi adapter request once it is invoked with an LdsService, which may be null. A
 * ListRepresentationListener turns the adapter's reply into the Result passed to callback, and a
 * null service skips the request.
 */
package app.lds

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import com.salesforce.nimbus.plugins.lds.adapter.LdsService

class GetListUiAction(
    private val contextFactory: LdsDataProvider,
    private val requestConfig: CachePolicy?,
    private val adapterArg: String,
    private val contextKey: String?,
    private val callback: (Result<ListRepresentation>) -> Unit,
) : (LdsService?) -> Unit {
    override fun invoke(service: LdsService?) {
        if (service != null) {
            val listener = ListRepresentationListener(callback)
            val adapterContext = contextFactory.buildRequestContext(requestConfig, contextKey)
            service.invokeAdapter(
                "getListUi",
                adapterArg,
                listener,
                adapterContext,
            )
        } else {
            // With no service, the failure goes straight to callback and no request context is
            // built.
            callback(Result.failure(SyncFailedException()))
        }
    }
}
