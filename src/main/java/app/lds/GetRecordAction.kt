/*
 * Issues a getRecord adapter call for adapterArg through the given LdsService. UiApiRecordListener
 * parses the reply into a UIAPIRecord and reports it, or any failure, to callback.
 */
package app.lds

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugins.lds.adapter.LdsService

class GetRecordAction(
    private val contextFactory: LdsDataProvider,
    private val requestConfig: CachePolicy?,
    private val adapterArg: String,
    private val contextKey: String?,
    private val callback: (Result<UIAPIRecord>) -> Unit,
) : (LdsService?) -> Unit {
    override fun invoke(service: LdsService?) {
        if (service != null) {
            val listener = UiApiRecordListener(callback)
            val adapterContext = contextFactory.buildRequestContext(requestConfig, contextKey)
            service.invokeAdapter(
                "getRecord",
                adapterArg,
                listener,
                adapterContext,
            )
        } else {
            // A null service yields SyncFailedException as the result, so callback still hears
            // back exactly once on this path.
            callback(Result.failure(SyncFailedException()))
        }
    }
}
