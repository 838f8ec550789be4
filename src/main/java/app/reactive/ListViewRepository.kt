/*
 * Loads list view data over the platform's REST network and adds object presentation info before
 * passing it on. The constructor looks up an optional ObjectPresentationService once. The three
 * object-info loaders call that service asynchronously, and when it is absent they run the
 * caller's continuation at once. Recent list views go straight into an RxJava emitter after
 * parsing, while list view results are handed to a response callback together with the emitter and
 * this repository.
 */
package app.reactive

import app.http.HttpMethod
import app.http.NetworkRequest2
import app.expiry.CacheExpiryPolicy
import app.listview.plugin.ListViewSummaryPlugin
import app.actions2.SwitchFunction as DispatchLambda
import app.dispatch.DispatchLambda as RecentListViewCallback
import breakdown.ui.ActionSheetLambda
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import com.salesforce.listView.data.ListViewData
import com.salesforce.listView.data.ListViewRecord
import com.salesforce.listView.data.RecentListView
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.ops.service.ObjectPresentationService
import io.reactivex.ObservableEmitter
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

class ListViewRepository(@JvmField val platformApi: PlatformAPI) {

    /**
     * This is null when there is no service provider or the service is not an
     * ObjectPresentationService, because of the ?. chain and the as? cast, so callers check it
     * before use.
     */
    @JvmField
    val objectPresentationService: ObjectPresentationService?

    @JvmField
    val cachedModel: Lazy<CacheExpiryPolicy?>

    /**
     * The cast to BetaPlatformAPI is a plain as, so any other PlatformAPI makes the constructor
     * throw ClassCastException.
     */
    init {
        // fetch object info service ready for use
        val serviceProvider = (platformApi as BetaPlatformAPI).serviceProvider
        objectPresentationService = serviceProvider?.getService(ListViewSummaryPlugin.serviceIdentifier)
                as? ObjectPresentationService
        // The initializer runs at most once, on the first read of value, and the default lazy mode
        // synchronizes that read across threads.
        cachedModel = lazy(FunctionDispatcher(this, 23)) as Lazy<CacheExpiryPolicy?>
    }

    fun getCachedModel(): CacheExpiryPolicy? {
        return cachedModel.value
    }

    /**
     * Branch 0 of the callback finds listViewId in the returned map and prefers the instance
     * presentation info's api name over the type's.
     */
    fun loadObjectInfo(listViewId: String, completion: (name: String) -> Unit) {
        val informationService = objectPresentationService
        if (informationService != null) {
            informationService.objectInfoForIdsAsync(arrayListOf(listViewId), SwitchingFunction1(0, listViewId, completion) as (Map<String, app.layoutinfo.ObjectPresentationInfo?>) -> Unit)
        } else {
            // With no service, completion is still called, at once and with an empty name.
            completion.invoke("")
        }
    }

    fun fetchListViewResults(
        objectName: String,
        listViewId: String,
        emitter: ObservableEmitter<ListViewData>,
        fields: String
    ) {
        // The names are inserted without URL encoding: Account and 00B1 give
        // services/data/v62.0/sobjects/Account/listviews/00B1/results.
        val listViewPath = String.format("services/data/v62.0/sobjects/%s/listviews/%s/results", objectName, listViewId)
        val request = NetworkRequest2(HttpMethod.GET, path = listViewPath)

        platformApi.network?.perform(request, ActionSheetLambda(emitter, objectName, this, fields))
    }

    /**
     * Only the first record's id is looked up, and the id, function, data and this repository go
     * to the callback.
     */
    fun loadRecordObjectInfo(data: ListViewData, function: () -> Unit) {
        if (data.records.isEmpty()) {
            function.invoke()
        } else {
            // The cast and the !! throw if the first element is not a ListViewRecord or its id is
            // null.
            val record = data.records[0] as ListViewRecord
            val id = record.id!!

            // With no service the ?. call yields null, so the elvis runs function directly.
            objectPresentationService?.objectInfoForIdsAsync(listOf(id), DispatchLambda(4, id, function, data, this) as (Map<String, app.layoutinfo.ObjectPresentationInfo?>) -> Unit)
                ?: function.invoke()
        }
    }

    fun loadRecentListViewInfo(list: List<RecentListView>, function: () -> Unit) {
        val ids = list.map { it.id }

        objectPresentationService?.objectInfoForIdsAsync(ids, RecentListViewCallback(28, list, function) as (Map<String, app.layoutinfo.ObjectPresentationInfo?>) -> Unit)
            ?: function.invoke()
    }

    /**
     * The user's recently viewed list views, newest first (a query on ListView), with their object
     * info loaded, to [emitter] once; a failed request, or no network, is its error.
     */
    fun loadListViews(emitter: ObservableEmitter<List<RecentListView>>) {
        val network = platformApi.network
        if (network == null) {
            emitter.onError(IllegalStateException("The platform has no network"))
            return
        }
        val query = "SELECT Id, Name, SobjectType FROM ListView WHERE LastViewedDate != NULL ORDER BY LastViewedDate DESC"
        val request = NetworkRequest2(HttpMethod.GET, "services/data/v62.0/query", mapOf("q" to query))
        network.perform(request) { response, error ->
            val body = response?.body
            // A missing body counts as a failure even when error is null, and error wins when both
            // are set.
            if (error != null || body == null) {
                emitter.onError(error ?: IllegalStateException("No list views in the answer"))
            } else {
                // Unknown fields are ignored and names like Id match properties regardless of
                // case.
                val mapper = jacksonObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
                // When records is absent, path gives a missing node, which maps to an empty list.
                val listViews = mapper.readTree(body).path("records").map { mapper.treeToValue(it, RecentListView::class.java) }
                // onNext and onComplete wait for the object info lookup to call back.
                loadRecentListViewInfo(listViews) {
                    emitter.onNext(listViews)
                    emitter.onComplete()
                }
            }
        }
    }

    /** A failed load of the recent list views is logged through the platform's logger. */
    fun handleListViewsError(error: Throwable) {
        platformApi.logger?.e("Error loading recent list views", error)
    }

    companion object
}
