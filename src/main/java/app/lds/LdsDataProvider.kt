/*
 * Serves list, object-info, single-record, multi-record and GraphQL query requests by building a
 * JSON request string from each call's arguments and passing it, with the caller's completion, to
 * an action object. requestService then looks up the service registered under ldsServiceId on the
 * platform API and asks it for an LdsService, which is handed to that action. configure has to run
 * before any request, because platformApi is set only there. buildRequestContext maps a cache
 * policy and context key onto an adapter request context with high priority.
 */
package app.lds

import app.adapter.DelegateAdapter
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.cache.CacheAndNetwork
import com.salesforce.nimbus.plugins.lds.cache.CachePolicy
import com.salesforce.nimbus.plugins.lds.cache.NoCache
import com.salesforce.nimbus.plugins.lds.cache.StaleWhileRevalidate
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestContext
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestPriority
import com.salesforce.nimbus.plugins.lds.requestcontext.ObservabilityContext
import platform.PlatformApiImpl

/**
 * contextProvider is optional. Without it, every request context gets an empty observability
 * context.
 */
class LdsDataProvider(private val contextProvider: DelegateAdapter? = null) : DataProvider, Service {
    companion object {
        /**
         * requestService uses this key to find the service that can hand out an LdsService.
         */
        val ldsServiceId = ServiceIdentifier(LSDKServiceRequesting::class.java.name, 2)
        val dataProviderId = ServiceIdentifier(DataProvider::class.java.name, 1)
    }

    /**
     * Reading this before configure has run throws UninitializedPropertyAccessException.
     */
    lateinit var platformApi: PlatformApiImpl

    /**
     * A null policy falls to the else branch, which gives StaleWhileRevalidate(Long.MAX_VALUE),
     * the same result as passing StaleWhileRevalidate explicitly. Priority is always High.
     */
    fun buildRequestContext(cachePolicy: DataProvider.CachePolicy2?, contextKey: String?): AdapterRequestContext {
        val cachePolicy: CachePolicy = when (cachePolicy) {
            DataProvider.CachePolicy2.StaleWhileRevalidate -> StaleWhileRevalidate(Long.MAX_VALUE)
            DataProvider.CachePolicy2.CacheAndNetwork -> CacheAndNetwork(Long.MAX_VALUE)
            DataProvider.CachePolicy2.NetworkOnly -> NoCache()
            else -> StaleWhileRevalidate(Long.MAX_VALUE)
        }
        // This is null when there is no contextProvider or when it has nothing for contextKey. In
        // that case the observability context is built as (null, null, false).
        val delegateContext = contextProvider?.getContext(contextKey)
        return AdapterRequestContext(
            cachePolicy,
            AdapterRequestPriority.High,
                                    if(delegateContext != null)
                                        ObservabilityContext(delegateContext.rootId, delegateContext.parentId, delegateContext.sampled)
                                    else ObservabilityContext(null, null, false)
        )
    }

    /**
     * If no service is registered under ldsServiceId, or the one found is not
     * LSDKServiceRequesting, function runs at once with null.
     */
    private fun requestService(function: (LdsService?) -> Unit) {
        val adapter = platformApi.serviceProvider?.getService(ldsServiceId)
        if (adapter is LSDKServiceRequesting) {
            // ServiceCallback calls the one-argument function with the service only. The Throwable
            // passed as the second argument never reaches it.
            adapter.requestLdsService(ServiceCallback(function) as (LdsService?, Throwable?) -> Unit)
        } else function.invoke(null)
    }

    override fun configure(platformAPI: PlatformAPI) {
        // A PlatformAPI that is not a PlatformApiImpl makes this cast throw ClassCastException.
        this.platformApi = platformAPI as PlatformApiImpl
    }

    override fun getList(
        objectType: String,
        apiName: String,
        contextKey: String?,
        cachePolicy: DataProvider.CachePolicy2?,
        completion: (Result<ListRepresentation>) -> Unit
    ) {
        // For example, objectType "Account" and apiName "AllAccounts" give {"objectApiName":
        // "Account","listViewId": "AllAccounts"}.
        val request = """{"objectApiName": "%s","listViewId": "%s"}"""
            .format(objectType, apiName)
        requestService(GetListUiAction(this, cachePolicy, request, contextKey, completion))
    }

    override fun getObjectInfo(objectType: String, contextKey: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<ObjectRepresentation>) -> Unit) {
        val request = """{"objectApiName": "%s"}"""
            .format(objectType)
        requestService(GetObjectInfoAction(this, cachePolicy, request, contextKey, completion))
    }

    override fun getRecord(objectType: String, recordId: String, fields: List<String>, contextKey: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<UIAPIRecord>) -> Unit) {
        // Blank names are dropped, and the rest are quoted and joined with ", ". For example,
        // ["Account.Name", "", "Account.Phone"] becomes "Account.Name", "Account.Phone". An empty
        // list gives an empty JSON array.
        val fieldsString = fields
            .filter { it.isNullOrBlank().not() }
            .joinToString { "\"${it}\"" }
        val request = """{"recordId": "%s","optionalFields": [%s]}"""
            .format(recordId, fieldsString)
        requestService(GetRecordAction(this, cachePolicy, request, contextKey, completion))
    }

    override fun getRecords(
        objectType: String,
        recordIds: List<String>,
        fields: List<String>,
        contextKey: String?,
        cachePolicy: DataProvider.CachePolicy2?,
        completion: (Result<List<UIAPIRecord>>) -> Unit
    ) {
        // Record IDs are filtered and quoted the same way as fields. All IDs go into one batch
        // that shares one optionalFields list.
        val recordIdString = recordIds
            .filter { it.isNullOrBlank().not() }
            .joinToString { "\"${it}\"" }
        val fieldsString = fields
            .filter { it.isNullOrBlank().not() }
            .joinToString { "\"${it}\"" }
        val request = """{ "records": [{"recordIds": [%s],"optionalFields": [%s]}]}"""
            .format(recordIdString, fieldsString)
        // The typed completion is cast to a list-of-anything completion so it fits
        // GetRecordsAction.
        requestService(GetRecordsAction(this, cachePolicy, request, contextKey, completion as (Result<List<*>>) -> Unit))
    }

    /**
     * The two argument checks throw synchronously, so completion is not called when they fail.
     */
    override fun query(graphQL: DataProvider.QueryData, contextKey: String?, cachePolicy: DataProvider.CachePolicy2?, completion: (Result<String>) -> Unit) {
        val objectType = graphQL.objectType
        val fields = graphQL.fields
        val size = graphQL.size
        val whereMap = graphQL.whereMap
        val orderBy = graphQL.orderBy

        // objectType is interpolated here. The four %s slots are filled later, in order, with
        // size, the where clause, the orderBy clause and the node fields. Each \" stays a literal
        // backslash-quote in the raw string, so it becomes a quote once the query is embedded in
        // the JSON string of the request.
        val queryFormat: String = """
        query { uiapi { query { $objectType(first: %s%s%s) @category(name: \"recordQuery\") { edges { node { %s }}}}}}
    """.trimIndent()

        // These fields are emitted bare. Every other field gets an @category directive.
        val baseFields = listOf("Id", "ApiName", "WeakEtag", "DisplayValue", "LastModifiedById", "LastModifiedDate", "SystemModstamp", "RecordTypeId")

        if (objectType.isNullOrBlank()) {
            throw IllegalArgumentException("objectType cannot be blank.")
        }

        if (fields.isNullOrEmpty()) {
            throw IllegalArgumentException("fields cannot be empty.")
        }

        var whereString = ""
        if (!whereMap.isNullOrEmpty()) {
            // Every where clause starts with IsDeleted eq false. For example, {"Name": "Acme"}
            // gives ", where: {IsDeleted: {eq: false} , Name: {eq: \"Acme\"}  } ".
            whereString = ", where: {IsDeleted: {eq: false}" + " "
            for ((key, value) in whereMap) {
                whereString += if (value is Map<*, *>) {
                    // Only two-entry maps are handled; filtering stops at the first map of another size
                    if (value.size != 2) break
                    // A two-entry map becomes a list under its key. For example, "or" to {"Name":
                    // "A", "Type": "B"} gives ", or:[{Name: {eq: \"A\"}},{Type: {eq: \"B\"}},] ",
                    // and the trailing comma is kept.
                    var inString = ", $key:["
                    for ((key, value) in value) {
                        // Keys and values that are not Strings throw ClassCastException.
                        key as String
                        value as String
                        // A value starting with "{" is inserted as a ready-made filter object. Any
                        // other value is wrapped as an eq match.
                        val whereItem: String = if (value.trim().startsWith("{").not()) {
                            "{" + """$key: {eq: \"$value\"}""".trimIndent() + "},"
                        } else {
                            "{" + "$key: $value".trimIndent() + "},"
                        }
                        inString += whereItem
                    }
                    "$inString] "
                } else {
                    // A value that is neither a Map nor a String throws ClassCastException here.
                    value as String
                    var eqString = ", "
                    eqString += if (value.trim().startsWith("{").not()) {
                         """$key: {eq: \"$value\"}""".trimIndent()
                    } else {
                         "$key: $value".trimIndent()
                    }
                    "$eqString "
                }
            }
            whereString += " } "
        } else {
            // A null or empty whereMap leaves only the IsDeleted filter.
            whereString = ", where: {IsDeleted: {eq: false}" + "} "
        }

        var orderString = ""
        // Each entry of each map becomes one sort key, with nulls placed last. For example,
        // [{"Name": "ASC"}] gives ", orderBy: { Name: {order: ASC, nulls: LAST}  }".
        if (!orderBy.isNullOrEmpty()) {
            var orderItems = ""
            for (map in orderBy) {
                for ((key, value) in map) {
                    orderItems += "$key: {order: $value, nulls: LAST} "
                }
            }
            orderString = ", orderBy: { $orderItems }"
        }

        // Map keys are field names and values are category names. The map is copied, so adding Id
        // with category "ID" leaves the caller's map unchanged.
        val nodeFields = fields.toMutableMap().let {
            if (fields.containsKey("Id").not()) it["Id"] = "ID"
            it
        }.map {
             // trimIndent drops the surrounding blank lines and indentation. For example, "Name"
             // to "StringValue" becomes Name @category(name: \"StringValue\") { value,
             // displayValue }.
             var nodeField = if(baseFields.contains(it.key)) it.key
             else """
                ${it.key} @category(name: \"${it.value}\")
                """.trimIndent()
             // The check uses the category, not the field name. A base field such as
             // LastModifiedDate with "DateTimeValue" still gets the value and displayValue
             // selection.
             if(it.value.endsWith("Value")){
                nodeField = "$nodeField { value, displayValue }"
            }
            nodeField
        }.joinToString(", ")
        val queryString: String = queryFormat.format(size, whereString, orderString, nodeFields)
        val request = """{"query": "%s","variables": {}}"""
            .format(queryString)
        requestService(GraphqlAction(this, cachePolicy, request, contextKey, completion))
    }
}
