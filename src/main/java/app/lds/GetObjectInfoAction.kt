/*
 * Runs one getObjectInfo adapter request when invoked with an LdsService. The reply goes to an
 * ObjectRepresentationListener, which delivers a Result of ObjectRepresentation to callback.
 */
package app.lds

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.adapter.LdsService

class GetObjectInfoAction(
    private val contextFactory: LdsDataProvider,
    private val requestConfig: CachePolicy?,
    private val adapterArg: String,
    private val contextKey: String?,
    private val callback: (Result<ObjectRepresentation>) -> Unit,
) : (LdsService?) -> Unit {
    override fun invoke(service: LdsService?) {
        if (service != null) {
            val listener = ObjectRepresentationListener(callback)
            // The context is built from requestConfig and contextKey only after a service is
            // present, so every invocation calls contextFactory again.
            val adapterContext = contextFactory.buildRequestContext(requestConfig, contextKey)
            service.invokeAdapter(
                "getObjectInfo",
                adapterArg,
                listener,
                adapterContext,
            )
        } else {
            callback(Result.failure(SyncFailedException()))
        }
    }
}
