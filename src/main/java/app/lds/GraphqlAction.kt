/*
 * Issues a graphql adapter call through the given LdsService and reports the reply as plain text,
 * because HtmlTextListener strips HTML from the returned string before calling callback.
 */
package app.lds

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.nimbus.plugins.lds.adapter.LdsService

class GraphqlAction(
    private val contextFactory: LdsDataProvider,
    private val requestConfig: CachePolicy?,
    private val adapterArg: String,
    private val contextKey: String?,
    private val callback: (Result<String>) -> Unit,
) : (LdsService?) -> Unit {
    override fun invoke(service: LdsService?) {
        if (service != null) {
            // Unlike the other actions, this reply is not decoded as JSON; HtmlTextListener treats
            // it as HTML text.
            val listener = HtmlTextListener(callback)
            val adapterContext = contextFactory.buildRequestContext(requestConfig, contextKey)
            service.invokeAdapter(
                "graphql",
                adapterArg,
                listener,
                adapterContext,
            )
        } else {
            callback(Result.failure(SyncFailedException()))
        }
    }
}
