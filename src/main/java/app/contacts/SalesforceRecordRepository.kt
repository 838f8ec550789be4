/*
 * Fetches Salesforce records, metadata, picklists, task statuses, global actions and activity
 * timelines over the platform Network under the v62.0 data path, and sends record updates. Most
 * reads go through fetchWithCache: under StaleWhileRevalidate with a key, cached bytes are decoded
 * and returned at once, and an expired entry also starts a background refresh in
 * BaseRepository.scope. Otherwise performAndDecode suspends until the network callback resumes it.
 * Record lists have their own cache path, keyed by listCacheKey, in loadRecordWithCache. Every
 * method shares the network, cache and json fields, and writes go through performRequest.
 */
package app.contacts

import android.text.TextUtils
import android.util.Patterns
import app.cache.CacheExpiryPolicy
import app.compose.ui2.MultiCaseLambda
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.records.RecordsResponseType
import app.ui.components.SwitchLambda2
import app.ui.components2.SortDirection
import app.ui.components2.SortOptions
import app.ui.components2.SwitchingLambda
import app.contacts.IdentityFunction2 as CalendarPagerState
import app.contacts.IdentityFunction2 as ClientHolder
import app.contacts.FirstObjectRepresentationExtractor as ContentComposables
import kotlinx.serialization.json.Json
import com.salesforce.android.salescloudmobile.components.SortBy
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.model.ActivityTimelineResponse
import com.salesforce.android.salescloudmobile.model.GlobalActionResponse
import com.salesforce.android.salescloudmobile.model.GraphQLObjectInfoListResponse
import com.salesforce.android.salescloudmobile.model.GraphQLResponse
import com.salesforce.android.salescloudmobile.model.GraphQLUIApiResponse
import com.salesforce.android.salescloudmobile.model.ObjectListsInfo
import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.android.salescloudmobile.model.SoqlTaskStatusList
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.MruListRecordCollection
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.RecordUI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import coroutines.CoroutineLauncher
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
class SalesforceRecordRepository(api: PlatformAPI) : BaseRepository() {
    /**
     * requireNotNull makes construction throw IllegalArgumentException when the platform has no
     * network, so later calls can use it without null checks.
     */
    val network: Network = requireNotNull(api.network)
    val logger: Logger = api.logger
    /**
     * The cache is created on first use, so a missing platform cache only fails when a
     * cache-backed method first runs, not at construction.
     */
    internal val cache by lazy { CacheExpiryPolicy(requireNotNull(api.cache), 3600000L) }
    /**
     * Settings for decoding API responses. Unknown JSON keys are ignored and lenient syntax is
     * accepted. With coerceInputValues, a null or unknown enum value for a non-null property with
     * a default gets that default. With explicitNulls off, absent keys decode as null for nullable
     * properties that have no default.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        prettyPrint = true
        explicitNulls = false
        coerceInputValues = true
        encodeDefaults = false
    }

    /**
     * Chooses the response shape from the quick filter's response type. MRU payloads already hold
     * records. SOQL rows are converted with toUIAPIRecord, and rows that convert to null are
     * dropped, so the list can be shorter than the payload.
     */
    fun decodeRecords(bs: ByteArray, x_: ListParameters): List<*> {
        return when (x_.quickFilter.recordsResponseType) {
            RecordsResponseType.MRU -> {
                json.decodeFromString(MruListRecordCollection.serializer(), bs.toString(Charsets.UTF_8))
                    .records
            }

            RecordsResponseType.SOQL -> {
                json.decodeFromString(SoqlRecordList.serializer(), bs.toString(Charsets.UTF_8))
                    .records.mapNotNull { it.toUIAPIRecord() }
            }
        }
    }

    /**
     * The start time is taken before the request is sent and passed to the callback with the
     * continuation. The coroutine stays suspended until that callback resumes it with a
     * SoqlRecordList.
     */
    suspend fun countRecords(s: String, listType: ContactsViewModel, s1: String): SoqlRecordList {
        val currentTimeMillis = System.currentTimeMillis()
        return suspendCoroutine<SoqlRecordList> { continuation ->
            val countParams = listType.getCountRequest(s, "/services/data/v62.0")
            val callback = NetworkResponseCallback(continuation, s1, listType, s, currentTimeMillis, this)
            network.perform(countParams, callback)
        }
    }

    // Collects links to known online meeting services found in the description and location
    fun meetingLinkFields(record: UIAPIRecord): Map<String, Map<String, String>> {
        // Both display values are joined with a space so that a URL ending one field cannot run
        // into text from the other.
        val s2 = "${record.getDisplayValue("Description")} ${record.getDisplayValue("Location")}"
        val meetingHosts = listOf(
            "gotomeeting.com/", "webex.com/", "zoom.us/",
            "zoom.com/", "zoomgov.com/", "meet.google.com/", "teams.microsoft.com/",
            "teams.microsoft.us/", "slack.com/huddle/", "meet.lync.com/"
        )
        val urlPattern = Patterns.WEB_URL.pattern()
        var s = ""
        val urls = Regex(urlPattern).findAll(s2).map { it.value }.toList()
        for (url in urls) {
            for (host in meetingHosts) {
                // Each URL is checked against every host, and the contains test keeps a URL that
                // matches several hosts, or occurs twice, from being added more than once.
                if (url.contains(host) && !s.contains(url)) {
                    // The anchor markup is HTML-encoded, so the value holds escaped text such as
                    // &lt;a href=..., not live tags; links are concatenated with no separator.
                    s = s + TextUtils.htmlEncode("<a href=\"" + url + "\">" + url + " </a>")
                }
            }
        }
        // When nothing matches, value is the empty string, so callers always get the
        // MeetingLink/value shape.
        return mapOf("MeetingLink" to mapOf("value" to s))
    }

    fun quickFilterKey(s: String, listType: ContactsViewModel): String {
        // For example, s "Contact" and a list type named X give "quick_filter_Contact_X".
        return String.format("quick_filter_%s_%s", s, listType.name)
    }

    /**
     * Builds a single-record SOQL query for Task or Event. Task uses a fixed field list with
     * format() and toLabel() wrappers. Event keeps only the fields that the object representation
     * actually has. For any other object name the field set stays empty.
     */
    suspend fun queryRecordById(s: String, s1: String, representation: ObjectRepresentation?): LoadState {
        var set: Set<String> = emptySet()
        if (s1 == "Task") {
            set = setOf(
                "Id", "Subject", "Owner.Name", "format(ActivityDate)", "Description",
                "IsHighPriority", "Priority", "IsClosed", "WhatId", "WhoId", "TaskSubtype", "toLabel(Status)",
                "Who.Name", "Who.Type", "What.Name", "What.Type", "OwnerId", "Account.Name"
            )
        } else if (s1 == "Event") {
            // A null representation gives an empty key set, so an Event query then selects only
            // Owner.Name and Owner.Title.
            val keySet = representation?.fields?.keys ?: emptySet()
            val soqlFields = setOf(
                "Id", "Subject", "AccountId", "ActivityDate", "StartDateTime",
                "EndDateTime", "EndDate", "IsAllDayEvent", "Location", "Description", "WhatId", "WhoId", "OwnerId"
            )
            val dateFields = setOf("ActivityDate", "StartDateTime", "EndDateTime", "EndDate")
            // Filtering and mapping keep the setOf order. With keys {Id, Subject, StartDateTime},
            // the select list becomes Id,Subject,format(StartDateTime),Owner.Name,Owner.Title.
            val filtered = soqlFields.filter { keySet.contains(it) }
            val list = filtered.map { field ->
                if (field in dateFields) "format($field)" else field
            }
            set = (list.toSet() + setOf("Owner.Name", "Owner.Title"))
        }
        // Escape the id so it cannot leave the SOQL string literal
        val escapedId = s.replace("\\", "\\\\").replace("'", "\\'")
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added before each quote would be doubled too. For example, an id a'b becomes a\'b.
        val listOf = listOf("Id = '$escapedId'")
        val joinToString = set.joinToString(",")
        // With one condition the prefix gives "WHERE Id = '...'", and any more conditions would be
        // joined with AND.
        val where = listOf.joinToString(" AND ", "WHERE ")
        val map = mapOf("q" to "SELECT $joinToString FROM $s1 $where")
        val a_ = HttpMethod.GET
        val stringBuilder = "/services/data/v62.0${ContactsViewModel.queryPath}"
        val b_ = NetworkRequest2(method = a_, path = stringBuilder, queryParams = map)
        return suspendCoroutine<LoadState> { continuation ->
            val z_ = SwitchLambda2(b_, this, continuation, s1, representation)
            network.perform(b_, z_)
        }
    }

    suspend fun getListInfo(s: String, a_: DataProvider.CachePolicy2): LoadState {
        // Cached under lists_object_info_<s>, so each list id has its own entry.
        val b_ = NetworkRequest2(method = HttpMethod.GET, path = "/services/data/v62.0/ui-api/list-info/$s")
        return fetchWithCache(
            b_, String.format("lists_object_info_%s", s), a_, ObjectListsInfo.serializer(),
            CalendarPagerState
        )
    }

    suspend fun getObjectInfo(s: String, a_: DataProvider.CachePolicy2): LoadState {
        // Task and Event metadata come from a GraphQL POST whose apiNames variable holds only s.
        // Their cache key ends in _gql, so they never share an entry with the UI API object-info
        // shape used for other objects, such as objectInfo_Account.
        return if (s == "Task" || s == "Event") {
            val listOf = listOf(s)
            val map = mapOf("query" to "query ObjectInfo(\$apiNames: [String]){ uiapi { objectInfos(apiNames: \$apiNames) { ApiName label labelPlural createable nameFields themeInfo { color iconUrl } fields { ApiName label dataType nameField reference referenceToInfos { ApiName nameFields } } } } }", "variables" to mapOf("apiNames" to listOf))
            // JSONObject turns the nested map into a JSON body with query and variables keys.
            val bytes = JSONObject(map).toString().toByteArray(Charsets.UTF_8)
            val b_ = NetworkRequest2(
                method = HttpMethod.POST,
                path = "/services/data/v62.0/graphql",
                body = bytes,
                contentType = "application/json"
            )
            fetchWithCache(
                b_, String.format("objectInfo_%s", "${s}_gql"), a_,
                GraphQLResponse.serializer(GraphQLUIApiResponse.serializer(GraphQLObjectInfoListResponse.serializer())),
                ContentComposables
            )
        } else {
            val b_ = NetworkRequest2(method = HttpMethod.GET, path = "/services/data/v62.0/ui-api/object-info/$s")
            fetchWithCache(
                b_, String.format("objectInfo_%s", s), a_, ObjectRepresentation.serializer(),
                CalendarPagerState
            )
        }
    }

    suspend fun getRecordUi(s: String, a_: DataProvider.CachePolicy2): LoadState {
        // COMPACT layouts are requested, and updateMru is sent as a boolean query value.
        val b_ = NetworkRequest2(
            method = HttpMethod.GET,
            path = "/services/data/v62.0/ui-api/record-ui/$s",
            queryParams = mapOf("layoutTypes" to "COMPACT", "updateMru" to true)
        )
        return fetchWithCache(
            b_, String.format("record-ui_%s", s), a_, RecordUI.serializer(),
            CompactRecordLoader(s)
        )
    }

    /**
     * The cache key is null, so task statuses always come from the network and are decoded as
     * SoqlTaskStatusList.
     */
    suspend fun getTaskStatuses(): LoadState {
        val map = mapOf("q" to "SELECT ApiName, IsClosed, IsDefault, MasterLabel, SortOrder FROM TaskStatus")
        val a_ = HttpMethod.GET
        val stringBuilder = "/services/data/v62.0${ContactsViewModel.queryPath}"
        val b_ =
            NetworkRequest2(method = a_, path = stringBuilder, queryParams = map)
        return performAndDecode(b_, null, SoqlTaskStatusList.serializer(), TaskStatusListSelector)
    }

    suspend fun getGlobalActions(a_: DataProvider.CachePolicy2): LoadState {
        val b_ = NetworkRequest2(
            method = HttpMethod.GET,
            path = "/services/data/v62.0/ui-api/actions/global?sections=ActivityComposer&actionTypes=QuickAction"
        )
        // One fixed key, quick_action, holds the global ActivityComposer quick actions for every
        // caller.
        return fetchWithCache(b_, "quick_action", a_, GlobalActionResponse.serializer(), GlobalActionsExtractor)
    }

    suspend fun getPicklistValues(s: String, s1: String): LoadState {
        // For example, s "Account" and s1 "Industry" give
        // object-info/Account/picklist-values/Industry. This request uses no cache.
        val s2 = String.format("/services/data/v62.0/ui-api/object-info/%s/picklist-values/%s", s, s1)
        val b_ = NetworkRequest2(method = HttpMethod.GET, path = s2)
        return performAndDecode(b_, null, PicklistRepresentation.serializer(), ClientHolder)
    }

    suspend fun getRecords3(s: String, s1: String, list: List<String>, a_: DataProvider.CachePolicy2): LoadState {
        // Each field name passes through QualifiedNameBuilder(s) before the names are joined with
        // commas into the fields parameter.
        val s2 = list.joinToString(separator = ",", transform = QualifiedNameBuilder(s))
        val map = mapOf("fields" to s2)
        val b_ = NetworkRequest2(
            method = HttpMethod.GET,
            path = "/services/data/v62.0/ui-api/records/$s1",
            queryParams = map
        )
        return fetchWithCache(
            b_, String.format("records_%s", s1), a_, UIAPIRecord.serializer(),
            CalendarPagerState
        )
    }

    /**
     * Only the first page with both limits at 8 and no page key uses the cache. Any other call
     * passes a null key, so fetchWithCache goes straight to performAndDecode.
     */
    suspend fun getActivityTimeline(
        recordId: String,
        nextLimit: Int,
        pastLimit: Int,
        pageKey: String?,
        cachePolicy: DataProvider.CachePolicy2
    ): LoadState {
        // Only the default first page is read from and written to the cache
        val isDefaultPage = nextLimit == 8 && pastLimit == 8 && pageKey == null
        val cacheKey = if (isDefaultPage) {
            String.format("activity_timeline_%s", recordId)
        } else null
        val a_ = HttpMethod.GET
        val b_ = NetworkRequest2(
            method = a_,
            path = "/services/data/v62.0/connect/activity-timeline/$recordId",
            queryParams = buildMap {
                put("filterGroup", "Supplemental")
                put("filterScope", "Everything")
                put("pastLimit", pastLimit.toString())
                put("nextLimit", nextLimit.toString())
                put("dateRange", "allTime")
                put("usePageLayoutType", "Summary")
                put("itemType", "Email,Event,Call,Task,ListEmail,EmailStream,EventStream")
                // parentId is the first 15 characters of recordId, so recordId must have at least
                // 15 characters or substring throws.
                put("parentId", recordId.substring(0, 15))
                // pageKey is sent only when it is non-empty, so an empty string requests the same
                // page as null.
                if (!pageKey.isNullOrEmpty()) {
                    put("pageKey", pageKey)
                }
            }
        )
        val k_ = fetchWithCache(
            b_, cacheKey, cachePolicy, ActivityTimelineResponse.serializer(), CalendarPagerState
        )
        // A first page fetched from the server with non-default limits (nextLimit 20, pastLimit 8,
        // pageKey null) removes the cached default page for this record. Later default reads then
        // come from the network.
        if (k_.source == CacheTarget.SERVER && !isDefaultPage && pageKey == null) {
            cache.remove(String.format("activity_timeline_%s", recordId))
        }
        return k_
    }

    /**
     * Runs LoadAllCountsCoroutine in a child coroutine scope and returns any Throwable it raises
     * as an ErrorResult instead of throwing it.
     */
    suspend fun getRecordById(s: String, list: ArrayList<*>, a_: DataProvider.CachePolicy2, s1: String): Any? {
        return try {
            coroutineScope { LoadAllCountsCoroutine(list as ArrayList<ContactsViewModel>, a_, this@SalesforceRecordRepository, s, s1).invoke(this) }
        } catch (e: Throwable) {
            ErrorResult(e)
        }
    }

    suspend fun loadRecordWithCache(
        representation: ObjectRepresentation?,
        x_: ListParameters,
        a_: DataProvider.CachePolicy2,
        s: String
    ): Any? {
        // Without an object representation there is nothing to request, so an ErrorResult with no
        // cause is returned before any cache or network access.
        if (representation == null) {
            return ErrorResult(null)
        }
        // The list cache is read only for unfiltered lists under StaleWhileRevalidate. The key
        // comes from api name, quick filter and sort, so a filtered list never reads a cached
        // unfiltered one.
        if (x_.options.filters.isEmpty() && a_ == DataProvider.CachePolicy2.StaleWhileRevalidate) {
            val sortBy = x_.options.sortBy
            val listType = x_.quickFilter
            val s2 = listCacheKey(x_.apiName, listType, sortBy)
            val bs = cache.load(s2)
            if (bs == null) {
                return fetchRecord(representation, x_, a_, s)
            }
            // An expired entry is still returned now, while ListFetchCoroutine refreshes it in the
            // background.
            if (cache.isExpiredKey(s2)) {
                CoroutineLauncher.launch(
                    BaseRepository.scope,
                    block = ListFetchCoroutine(this, representation, x_, a_, s, null)
                )
            }

            val list = decodeRecords(bs, x_)
            // An empty cached list is reported as EmptyResult rather than LoadedResult, both with
            // CACHE as the source.
            return if (list.isEmpty()) EmptyResult(CacheTarget.CACHE)
            else LoadedResult(list, CacheTarget.CACHE)
        } else {
            // NetworkOnly first removes every cached list for this object across all of its list
            // types and SortOptions.all. Later stale-while-revalidate reads then cannot return
            // lists that predate this fetch.
            if (a_ == DataProvider.CachePolicy2.NetworkOnly) {
                val objectApiName = representation.apiName
                ContactsViewModel.valuesFor(objectApiName).forEach { listType: ContactsViewModel ->
                    SortOptions.all.forEach { e: SortBy ->
                        val s2 = listCacheKey(objectApiName, listType, e)
                        cache.remove(s2)
                    }
                }
            }

            return fetchRecord(representation, x_, a_, s)
        }
    }

    suspend fun fetchRecord(
        representation: ObjectRepresentation?,
        x_: ListParameters,
        a_: DataProvider.CachePolicy2,
        s: String
    ): Any? {
        // The quick filter builds the request. The callback also gets the start time, cache key
        // argument s and policy, and the continuation resumes with whatever it produces.
        val b_ = x_.quickFilter.getRecordRequest(representation, x_, "/services/data/v62.0")
        val currentTimeMillis = System.currentTimeMillis()
        return suspendCoroutine<Any?> { continuation2 ->
            val z_ = ListResponseCallback(b_, this, continuation2, s, x_, currentTimeMillis, a_)
            network.perform(b_, z_)
        }
    }

    suspend fun <T, R> fetchWithCache(
        b_: NetworkRequest2,
        s: String?,
        a_: DataProvider.CachePolicy2,
        serializer: KSerializer<T>,
        function: (T) -> R
    ): LoadState {
        // A null key or any policy other than StaleWhileRevalidate skips the cache read entirely.
        if (s != null && a_ == DataProvider.CachePolicy2.StaleWhileRevalidate) {
            val bs = cache.load(s)
            return if (bs == null) {
                performAndDecode(b_, s, serializer, function)
            } else {
                // The refresh is launched before the cached bytes are decoded. The casts to Any?
                // let the generic serializer and mapper cross the untyped coroutine block.
                if (cache.isExpiredKey(s)) {
                    CoroutineLauncher.launch(
                        BaseRepository.scope,
                        block = { ExtractionContinuation(this@SalesforceRecordRepository, b_, s, serializer as KSerializer<Any?>, function as (Any?) -> Any?)() }
                    )
                }
                val data = String(bs, Charsets.UTF_8)
                // A decode failure on cached bytes is thrown to the caller; it does not fall back
                // to the network.
                val decoded = json.decodeFromString(serializer, data)
                LoadedResult(function(decoded), CacheTarget.CACHE)
            }
        } else {
            return performAndDecode(b_, s, serializer, function)
        }
    }

    suspend fun performRequest(b_: NetworkRequest2): Boolean = suspendCoroutine { continuation ->
        val z2_ = SwitchingLambda(3, b_, this, continuation)
        this.network.perform(b_, z2_ as (app.http.NetworkResponse?, Throwable?) -> Unit)
    }

    suspend fun <T, R> performAndDecode(
        b_: NetworkRequest2, s: String?, serializer: KSerializer<T>, function: (T) -> R
    ): LoadState = suspendCoroutine { continuation ->
        val f2_ = MultiCaseLambda(b_, this, continuation as kotlin.coroutines.Continuation<Any?>, serializer, function, s)
        this.network.perform(b_, f2_ as (app.http.NetworkResponse?, Throwable?) -> Unit)
    }

    suspend fun updateRecord(s: String, s1: String, map: Map<*, *>): Boolean {
        val a_ = HttpMethod.PATCH
        val s2 = "/services/data/v62.0/sobjects/$s/$s1"
        // The field map becomes the JSON body of a PATCH to sobjects/<s>/<s1>, so s is the object
        // name and s1 the record id in that path.
        val bytes = JSONObject(map).toString().toByteArray(Charsets.UTF_8)
        val b_ = NetworkRequest2(
            method = a_, path = s2, body = bytes, contentType = "application/json"
        )
        return performRequest(b_)
    }

    companion object {
        /**
         * The key combines api name, list type name, sort field and, unless the direction is NONE,
         * the first three letters of the direction's name. For example, object Contact, list type
         * X, field Name and a direction named ASCENDING give list_Contact_X_Name_ASC.
         */
        fun listCacheKey(s: String, listType: ContactsViewModel, by: SortBy): String {
            val stringBuilder = listType.name
            var str = by.fieldName
            val e = by.direction
            if (e != SortDirection.NONE) {
                val substring = e.name.substring(0, 3)
                str = "${str}_${substring}"
            }
            return String.format("list_%s_%s_%s", s, stringBuilder, str)
        }
    }
}
