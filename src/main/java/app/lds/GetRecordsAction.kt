/*
 * Issues a getRecords adapter call through the given LdsService. RecordsListener decodes the reply
 * and hands callback a List<*>, whose element type is not checked.
 */
package app.lds

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.nimbus.plugins.lds.adapter.LdsService

class GetRecordsAction(
    private val contextFactory: LdsDataProvider,
    private val requestConfig: CachePolicy?,
    private val adapterArg: String,
    private val contextKey: String?,
    private val callback: (Result<List<*>>) -> Unit,
) : (LdsService?) -> Unit {
    override fun invoke(service: LdsService?) {
        if (service != null) {
            val listener = RecordsListener(callback)
            val adapterContext = contextFactory.buildRequestContext(requestConfig, contextKey)
            // The adapter name is fixed here, and adapterArg is passed through as given.
            service.invokeAdapter(
                "getRecords",
                adapterArg,
                listener,
                adapterContext,
            )
        } else {
            callback(Result.failure(SyncFailedException()))
        }
    }
}
