/*
 * Answers each DataProvider call by building a NetworkRequest2, either for a UI API REST path or
 * for the GraphQL endpoint, and launching it on the shared IO scope through the platform Network
 * held by api. The private fetch adapter turns the platform callback into a Result of raw bytes,
 * and the lenient Json instance decodes those bytes into the model passed to the caller's
 * completion. Only object info goes through a persistent cache: fetchObjectInfo saves each fetched
 * body under an objectInfo_ key, and getObjectInfo can serve that copy while refreshing it.
 * configure must run first, because the network and the lazily built cache both read api.
 */
package app.services

import app.cache.DataProviderRequestCache
import app.http.NetworkResponse
import app.instrumentation2.SingleRecordUi
import app.http.HttpMethod.GET
import app.http.HttpMethod.POST
import app.http.NetworkRequest2
import app.network.NetworkException
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentationList as BatchObjectInfos
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation as PicklistObject
import com.salesforce.mobilecustomization.components.data.models.RecordUI as RecordUiResponse
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord as RecordAPIRepresentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets.UTF_8

/**
 * DataProvider implementation that fetches data from the Salesforce UI API via the
 * platform-provided [PlatformAPI.network] transport.
 *
 * Queries are sent as GraphQL.
 */
class UiApiDataProvider: DataProvider, Service {

    /**
     * Set only by configure. Network access and the cache both read it, so no request can be made
     * before configure.
     */
    internal lateinit var api: PlatformAPI

    /**
     * ignoreUnknownKeys lets the models decode UI API responses that carry fields they do not
     * declare.
     */
    internal val stateHolder = Json { ignoreUnknownKeys = true }

    /**
     * getObjectInfos reads this in-memory map to skip the network when every requested type is
     * already present.
     */
    internal val objectInfoCache = mutableMapOf<String, ObjectRepresentation>()

    override fun configure(platformAPI: PlatformAPI) {
        api = platformAPI
    }

    override fun getObjectInfo(
        objectType: String,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<ObjectRepresentation>) -> Unit
    ) {
        try {
            // A null policy, or any policy other than StaleWhileRevalidate, goes straight to the
            // network. Only StaleWhileRevalidate consults the persistent cache.
            when (cachePolicy) {
                CachePolicy.StaleWhileRevalidate -> {
                    // load returns null on a miss, which sends the caller down the network path
                    // below.
                    val resultBytes = cache.value.load(key = objectInfoCacheKey(objectType))

                    if (resultBytes != null) {
                        // A stale entry is still returned to the caller right away. The background
                        // refetch only refreshes the stored copy, and its outcome is logged rather
                        // than passed to completion.
                        if (cache.value.isStale(objectInfoCacheKey(objectType))) {
                            fetchObjectInfo(objectType) { network ->
                                Timber.d("DataProvider successfully revalidated the request for $objectType schema in the background through the network, operation was ${network.isSuccess}")
                            }
                        }

                        completion(
                            Result.success(stateHolder.decodeFromString<ObjectRepresentation>(resultBytes.toString(UTF_8)))
                        )
                    } else {
                        // On a cache miss the caller waits for the network result, which
                        // fetchObjectInfo also saves for the next call.
                        fetchObjectInfo(objectType, completion)
                    }
                }
                else -> fetchObjectInfo(objectType, completion)
            }
        } catch (e: Exception) {
            completion(Result.failure(e))
        }
    }

    override fun getObjectInfos(
        objectTypes: List<String>,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<List<ObjectRepresentation>>) -> Unit
    ) {
        val foundEntries = mutableMapOf<String, ObjectRepresentation>()

        for (objectType in objectTypes) {
            objectInfoCache[objectType]?.let { foundObjectInfo ->
                foundEntries[objectType] = foundObjectInfo
            }
        }

        // The check works because foundEntries is keyed by type. For example, [Account, Contact]
        // with only Account in the map gives 1 != 2, so both types are fetched in one batch.
        // Duplicate types such as [Account, Account] can never pass this check, even when cached.
        if (foundEntries.size == objectTypes.size) {
            completion(Result.success(foundEntries.values.toList()))
            return
        }

        // Blank names are dropped before joining, so [Account, "", Contact] becomes
        // object-info/batch/Account,Contact.
        val request = NetworkRequest2(
            method = GET,
            path = "${API_BASE_PATH}/object-info/batch/${objectTypes.filter { it.isNotBlank() }.joinToString(",")}"
        )

        // The launch only starts the request; completion is invoked from inside the network
        // callback.
        scope.launch {
            performNetworkRequest { network ->
                network.fetch(request) { rawResponse ->
                    rawResponse.onSuccess { data ->
                        try {

                            // Only the results list of the batch response is returned, in the
                            // order the response gives it, and nothing is stored in either cache.
                            val batchObjectInfos = stateHolder.decodeFromString<BatchObjectInfos>(data.toString(UTF_8))

                            completion(
                                Result.success(batchObjectInfos.results)
                            )
                        } catch (e: Exception) {
                            completion(Result.failure(e))
                        }
                    }

                    rawResponse.onFailure { e ->
                        completion(Result.failure(e))
                    }
                }
            }
        }
    }

    override fun getPicklistValues(
        objectType: String,
        recordTypeId: String,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<PicklistObject>) -> Unit
    ) {
        // requestTag and cachePolicy play no part in building or sending this request.
        val request = NetworkRequest2(
            method = GET,
            path = "${API_BASE_PATH}/object-info/$objectType/picklist-values/$recordTypeId"
        )

        scope.launch {
            performNetworkRequest { network ->
                network.fetch(request) { rawResponse ->
                    rawResponse.onSuccess { data ->
                        try {
                            val picklistObject =
                                stateHolder.decodeFromString<PicklistObject>(data.toString(UTF_8))

                            completion(Result.success(picklistObject))
                        } catch (e: Exception) {
                            completion(Result.failure(e))
                        }
                    }

                    rawResponse.onFailure { e ->
                        completion(Result.failure(e))
                    }
                }
            }
        }
    }

    override fun getRecord(
        layoutTypes: String,
        recordId: String,
        updateMru: Boolean?,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<SingleRecordUi>) -> Unit
    ) {

        // updateMru is added only when it is non-null, so passing null leaves that query parameter
        // out entirely.
        val request = NetworkRequest2(
            method = GET,
            path = "${API_BASE_PATH}/record-ui/$recordId",
            queryParams = mutableMapOf<String, Any>().apply {
                put(LAYOUT_TYPES_QUERY_VAR, layoutTypes)
                updateMru?.let { put(UPDATE_MRU_QUERY_VAR, it)}

            }
        )
        scope.launch {
            performNetworkRequest { network ->
                network.fetch(request) { rawResponse ->
                    rawResponse.onSuccess { data ->
                        try {
                            val result = stateHolder.decodeFromString<RecordUiResponse>(data.toString(UTF_8))

                            // If result.getRecord still returns null, the !! throws and the catch
                            // below reports it as a failure.
                            if (result.records.isNotEmpty() && result.records.containsKey(recordId)) {
                                completion(Result.success(result.getRecord(recordId, layoutTypes, "View")!!))
                            }
                        } catch (e: Exception) {
                            completion(Result.failure(e))
                        }
                    }

                    rawResponse.onFailure { e ->
                        completion.invoke(Result.failure(e))
                    }
                }
            }
        }
    }

    override fun getRecord(
        objectType: String,
        recordId: String,
        fields: List<String>,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<RecordAPIRepresentation>) -> Unit
    ) {
        // Each field is qualified with the object type. For example, Account with [Name, Phone]
        // sends fields=Account.Name,Account.Phone.
        val request = NetworkRequest2(
            method = GET,
            path = "${API_BASE_PATH}/records/${recordId}",
            queryParams = mapOf(FIELDS_QUERY_VAR to fields.joinToString(",") { "$objectType.$it" })
        )

        scope.launch {
            performNetworkRequest { network ->
                network.fetch(request) { rawResponse ->
                    rawResponse.onSuccess { data ->
                        try {
                            completion(
                                Result.success(stateHolder.decodeFromString<RecordAPIRepresentation>(data.toString(UTF_8)))
                            )
                        } catch (e: Exception) {
                            completion(Result.failure(e))
                        }
                    }
                    rawResponse.onFailure {
                        completion(Result.failure(it))
                    }
                }
            }
        }
    }

    override fun getRecords(
        objectType: String,
        recordIds: List<String>,
        fields: List<String>,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<List<RecordAPIRepresentation>>) -> Unit
    ) {
        completion(Result.failure(NetworkException("not implemented")))
    }

    override fun getRecords(
        layoutTypes: String,
        recordIds: List<String>,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<List<RecordAPIRepresentation>>) -> Unit
    ) {
        // Several ids share a single record-ui call, comma-joined with blanks dropped. Every
        // record in the response map is returned, in that map's iteration order.
        val request = NetworkRequest2(
            method = GET,
            path = "${API_BASE_PATH}/record-ui/${recordIds.filter { it.isNotBlank() }.joinToString(",")}",
            queryParams = mapOf(LAYOUT_TYPES_QUERY_VAR to layoutTypes)
        )

        scope.launch {
            performNetworkRequest { network ->
                network.fetch(request) { rawResponse ->
                    rawResponse.onSuccess { data ->
                        try {
                            val result = stateHolder.decodeFromString<RecordUiResponse>(data.toString(UTF_8))

                            if (result.records.isNotEmpty()) {
                                completion(Result.success(result.records.values.toList()))
                            }
                        } catch (e: Exception) {
                            completion(Result.failure(e))
                        }
                    }

                    rawResponse.onFailure { e ->
                        completion.invoke(Result.failure(e))
                    }
                }
            }
        }
    }

    override fun getList(
        objectType: String,
        apiName: String,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<ListRepresentation>) -> Unit
    ) {
        completion(Result.failure(NetworkException("not implemented")))
    }

    override fun query(
        graphQL: DataProvider.QueryData,
        requestTag: String?,
        cachePolicy: CachePolicy?,
        completion: (Result<String>) -> Unit
    ) {
        // single-line UI API GraphQL query: size, where clause, order by clause, selected fields
        val query = """
        query { uiapi { query { ${graphQL.objectType}(first: %s%s%s) { edges { node { %s }}}}}}
        """.trimIndent()

        // These checks throw straight to the caller instead of going through completion.
        if (graphQL.objectType.isBlank()) {
            throw IllegalArgumentException("objectType cannot be blank.")
        }

        if (graphQL.fields.isEmpty()) {
            throw IllegalArgumentException("fields cannot be empty.")
        }

        // Every query keeps IsDeleted false. Other entries are appended inside the same where
        // object, each one prefixed with a comma.
        val whereClause = if (!graphQL.whereMap.isNullOrEmpty()){
            // graph query must filter out deleted records
            var whereString = ""

            // inspect each key in the where map
            for (entry in graphQL.whereMap ?: emptyMap()) {
                // A map value becomes a list of one-predicate objects. For example, {and: {Name:
                // "Test", Rating: "{ne: null}"}} adds , and:[{Name: {eq: \"Test\"}},{Rating: {ne:
                // null}},]. A plain String value becomes a direct filter, so Name -> "Test" adds ,
                // Name: {eq: \"Test\"}. Values starting with { are inserted unquoted.
                if (entry.value is Map<*, *>) {
                    // nested map, a predicate and criteria
                    // predicate is next expression to apply the criteria to, evaluating to true of false
                    val predicateCriteriaValues = (entry.value as Map<*,*>)

                    // must contain 2 elements, otherwise stop adding filters
                    when {
                        // Any other size ends the whole loop, so this entry and every entry after
                        // it in the map are left out of the filter.
                        predicateCriteriaValues.size == 2 -> {

                            // annotate entry key as field to filter
                            val fieldName = entry.key

                            // begin predicate list for a nested filter
                            whereString += ", $fieldName:["

                            predicateCriteriaValues.forEach { predicateCriteria ->

                                // fetch predicate and criteria for expression
                                val predicate = predicateCriteria.key as String
                                // Both the key and the value are cast to String, so a non-String
                                // entry throws ClassCastException out of query to the caller.
                                var criteria = predicateCriteria.value as String

                                criteria = if (criteria.trim().startsWith("{")){
                                    // this criteria is likely an embedded query, so do not quote this
                                    // build expression
                                    "{${"$predicate: $criteria".trimIndent()}},"
                                } else {
                                    // quote criteria value
                                    // build expression
                                    "{${"$predicate: {eq: \\\"$criteria\\\"}".trimIndent()}},"
                                }

                                // apply the predicate and criteria
                                whereString += criteria
                            }
                            whereString += "] "
                        }
                        else -> {
                            break
                        }
                    }
                } else {
                    // value is same as criteria, could also be a date for example
                    val criteria = if ((entry.value as String).trim().startsWith("{")){
                        // this criteria is likely an embedded query, so do not quote this
                        // build expression
                        ", ${"${entry.key}: ${entry.value}".trimIndent()} "
                    } else {
                        // quote criteria value
                        // build expression
                        ", ${"${entry.key}: {eq: \\\"${entry.value}\\\"}".trimIndent()} "
                    }

                    // apply the predicate and criteria
                    whereString += criteria
                }
            }

            // complete filter
            ", where: {IsDeleted: {eq: false} $whereString } "
        } else {
            ", where: {IsDeleted: {eq: false}} "
        }

        // Each map in the list adds one clause per entry, all with nulls LAST. For example,
        // [{Name: ASC}] gives , orderBy: { Name: {order: ASC, nulls: LAST}  }.
        val orderBy = if (graphQL.orderBy?.isNotEmpty() == true) {
            // append order by clauses
            var orderByClause = ", orderBy: { "

            graphQL.orderBy?.forEach { orderBy ->
                orderBy.forEach { command ->
                    val fieldName = command.key
                    val direction = command.value
                    orderByClause += "$fieldName: {order: $direction, nulls: LAST} "
                }
            }

            orderByClause += " }"
            orderByClause
        } else {
            // no order by
            ""
        }

        // always request the record Id
        val map = graphQL.fields.toMutableMap()

        // Id is added with type ID only when it is absent, so an Id the caller already listed
        // keeps its own type.
        if (!graphQL.fields.containsKey("Id")){
            map["Id"] = "ID"
        }

        // Only the field's type string decides the shape. Name -> StringValue becomes Name {
        // value, displayValue }, while a type without Value, such as ID, gives the bare field
        // name.
        val fieldToPicklistValues = map.map { (key, value) ->
            // fields whose type mentions "Value" request both value and display value
            if (value.contains("Value")) {
                "$key { value, displayValue }"
            } else {
                key
            }
        }

        val selectedFields = fieldToPicklistValues.joinToString(", ")
        // Worked example: size 10, no filters or ordering, and fields {Name: StringValue} give
        // first: 10, where: {IsDeleted: {eq: false}} with node { Name { value, displayValue }, Id
        // }, wrapped as the query string of a JSON object. The backslash-quotes emitted above keep
        // that JSON valid.
        val graphQLQuery = """{"query":"${query.format(graphQL.size, whereClause, orderBy, selectedFields)}"}"""

        // Unlike the other calls, this one POSTs to the GraphQL endpoint rather than a path under
        // the ui-api base.
        val request = NetworkRequest2(
            method = POST,
            path = "services/data/v$API_VERSION/graphql",
            body = graphQLQuery.toByteArray(),
            contentType = JSON_CONTENT_TYPE
        )

        scope.launch {
            performNetworkRequest { network ->
                network.fetch(request) { rawResponse ->
                    rawResponse.onSuccess {
                        // The body is passed on as raw JSON text, and parsing it is left to the
                        // caller.
                        completion(Result.success(it.toString(UTF_8)))
                    }
                    rawResponse.onFailure { error ->
                        completion(Result.failure(error))
                    }
                }
            }
        }
    }

    // Convenience wrapper to capture SDK interface with try/catch
    private inline fun performNetworkRequest(block: (Network) -> Unit) {
        // When api.network is null the block never runs. A NetworkException thrown while starting
        // the request is logged here rather than passed to a completion.
        try {
            api.network?.let(block)
        } catch (e: NetworkException) {
            Timber.e(e)
        }
    }

    private fun fetchObjectInfo(
        objectType: String,
        completion: (Result<ObjectRepresentation>) -> Unit
    ) {
        val request = NetworkRequest2(
            method = GET,
            path = "$API_BASE_PATH/object-info/$objectType"
        )

        scope.launch {
            // Without a network this coroutine simply ends.
            val network = api.network ?: return@launch
            try {
                val rawResponse = network.performRequest(request)

                rawResponse?.let {
                    try {
                        // Decoding happens before saving, so a body that fails to decode is never
                        // written to the cache.
                        val details = stateHolder.decodeFromString<ObjectRepresentation>(rawResponse.toString(UTF_8))
                        // The raw bytes are stored rather than the model, so getObjectInfo decodes
                        // them again on every cache hit.
                        cache.value.save(it, key = objectInfoCacheKey(objectType))

                        completion(
                            Result.success(details)
                        )
                    } catch (e: Exception) {
                        completion(Result.failure(e))
                    }
                }
            } catch (e: Exception) {
                completion(Result.failure(e))
            }
        }
    }

    /**
     * For example, Account maps to objectInfo_Account, the key that both getObjectInfo and
     * fetchObjectInfo use.
     */
    private fun objectInfoCacheKey(objectType: String) = "objectInfo_%s".format(objectType)

    /**
     * Lazy so that api.cache is not read until the first cache access, which happens only after
     * configure has set api.
     */
    private val cache = lazy {
        DataProviderRequestCache(api.cache)
    }

    /**
     * resumeWith rethrows a failed response from this suspend call, and fetchObjectInfo's outer
     * catch reports it.
     */
    private suspend fun Network.performRequest(request: NetworkRequest2): ByteArray? = suspendCoroutine { continuation ->
        this.fetch(request) { response ->
            continuation.resumeWith(response)
        }
    }

    /**
     * The platform network's answer as a Result: its error when one came, else the response body.
     */
    private fun Network.fetch(request: NetworkRequest2, completion: (Result<ByteArray>) -> Unit) =
        perform(request) { response: NetworkResponse?, error: Throwable? ->
            completion(error?.let { Result.failure(it) } ?: response?.body?.let { Result.success(it) }
                ?: Result.failure(NetworkException("No response body")))
        }

    /** The same request, for the loaders that run this provider's fetches. */
    internal suspend fun performRequest(network: Network, request: NetworkRequest2): ByteArray? =
        network.performRequest(request)

    companion object UiApiCompanion {
        // Shared by the ui-api base path and the GraphQL path, so changing it moves both endpoints
        // together.
        private const val API_VERSION = "57.0"
        private const val API_BASE_PATH = "services/data/v$API_VERSION/ui-api"
        private const val LAYOUT_TYPES_QUERY_VAR = "layoutTypes"
        private const val UPDATE_MRU_QUERY_VAR = "updateMru"
        private const val FIELDS_QUERY_VAR = "fields"
        private const val JSON_CONTENT_TYPE = "application/json"

        // identifies this service
        val identifier = ServiceIdentifier(
                DataProvider::class.java.name,
                1
        )

        // A single scope in the companion is shared by every instance. SupervisorJob stops one
        // failed launch from cancelling the others.
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
