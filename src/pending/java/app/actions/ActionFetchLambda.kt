/*
 * Builds a GET request for an entity's quick actions according to the layout type. It hands the
 * request, the cache policy and a cache-key prefix to QuickActionCacheService.fetchActions, which
 * reports through callback. Compact layouts read the entity's quickActions resource under
 * "AllActions_". Headered layouts query PlatformAction, limited to record context and phone
 * format, under "MasterActions_".
 */
package app.actions

import app.cache2.QuickActionResult
import app.http.HttpMethod
import app.http.NetworkRequest2
import quickaction.QuickActionCachePolicy as CachePolicy2
import app.policy.LayoutType
import java.net.URLEncoder

internal class ActionFetchLambda(
    private val type: LayoutType,
    private val entityName: String,
    private val client: CachePolicy2,
    private val repository: QuickActionCacheService,
    private val callback: (Result<QuickActionResult>) -> Unit
) {
   suspend operator fun invoke() {
        // The when must cover every LayoutType, so a new layout type needs its own branch here.
        val requestData = when (type) {
            LayoutType.Compact -> RequestData(
                networkRequest = NetworkRequest2(
                    method = HttpMethod.GET,
                    path = "services/data/v55.0/sobjects/$entityName/quickActions"
                ),
                layoutType = type,
                cachePolicy = client,
                cacheKeyPrefix = "AllActions_",
                entityName = entityName
            )
            LayoutType.Headered -> {
                // entityName is spliced into the query text, and the whole query is then
                // URL-encoded so spaces, quotes and commas survive in the path.
                val query = "Select ActionListContext,ActionTargetType,ApiName,Category,ConfirmationMessage,ExternalId,GroupId,IconContentType,IconHeight,IconUrl,IconWidth,Id,InvocationStatus,InvokedByUserId,IsGroupDefault,Label,LastModifiedDate,PrimaryColor,SourceEntity,Subtype,Type from PlatformAction where ActionListContext = 'Record' AND SourceEntity = '$entityName' AND DeviceFormat = 'Phone'"
                val encodedQuery = URLEncoder.encode(query, Charsets.UTF_8.name())

                RequestData(
                    networkRequest = NetworkRequest2(
                        method = HttpMethod.GET,
                        path = "services/data/v55.0/query?q=$encodedQuery"
                    ),
                    layoutType = type,
                    cachePolicy = client,
                    cacheKeyPrefix = "MasterActions_",
                    entityName = entityName
                )
            }

        }
        // The outcome reaches the caller only through callback; invoke itself returns nothing.
        repository.fetchActions(requestData, callback)
    }
}
