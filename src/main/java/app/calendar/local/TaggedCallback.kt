/*
 * Provides one callback object that serves as an RxJava Observable, Single and Completable source,
 * a requery Function, an Action, a search-view close listener, an analytics network completion
 * adapter and a task success listener. Three untyped slots carry its inputs and are cast at the
 * point of use. Methods with several behaviours switch on the integer tag to pick the branch,
 * while the Completable subscribe, apply, invoke, onClose and onSuccess ignore it. The subscribe
 * methods read a cursor, a cache or a network response, convert it and signal the emitter. run
 * performs side effects such as applying a session, syncing front-door cookies, posting page
 * events or stamping cache expiry rows. Callers must put values of the kinds each branch casts to
 * into the slots, or a ClassCastException is thrown when the branch runs.
 */
package app.calendar.local

import app.ui.components.SwitchLambda
import app.nav.model.BridgeStopEvent
import app.userauth.UserAccountData
import app.ui.components2.SwitchingLambda
import app.list.selector.ListSelectorDialogBase
import app.runtime.JSValue
import analytics2.AnalyticsTracker
import app.log.AppLogger
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import app.layout2.LayoutFieldRepository
import app.core.RecordParser
import app.objectinfo.ListViewActionsConverter
import app.objectinfo.ListViewConverter
import app.objectinfo.ListViewActionsParameters
import app.objectinfo.ListViewEvent
import app.objectinfo.ListViewParameters
import app.mobilehome2.MobileHomeDataConverter
import app.nav.NavItemPageSource
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.lex.nav.DispatchingCallback
import app.collection.ui.CallbackDispatcher
import app.database.DataStore
import io.requery.reactivex.ReactiveEntityStore as CacheEntityStore
import permission.UrlUpdater
import app.listview3.CallbackAdapter

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.Text
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.aura.CookieSyncHelper
import com.salesforce.aura.CookieSyncUtil
import com.salesforce.aura.UpdateObjectApiNameEvent
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.network.EaCompletionAdapter
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.mobilehome.data.MobileHomeCacheDataSource
import com.salesforce.mobilehome.data.MobileHomeDataSource
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nimbus.plugin.documentscanner.DocumentScanner
import com.salesforce.nimbusplugins.extensions.nativeevents.NativeEventBridgeExtension
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.data.model.OrgSettings
import com.salesforce.nitro.service.rest.SalesforceApi

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.requery.BlockingEntityStore
import io.requery.sql.StatementExecutionException
import io.requery.util.function.Function

import org.json.JSONObject

import retrofit2.Response

import okhttp3.ResponseBody

import java.io.IOException
import java.io.OutputStreamWriter
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.logging.Level

import androidx.appcompat.widget.SearchView

import android.database.Cursor
import android.graphics.Bitmap
import android.widget.TextView

import kotlin.jvm.internal.Ref

/**
 * Shared callback whose behaviour is selected by [type]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class TaggedCallback(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : ObservableOnSubscribe<Any>, Function<Any?, Any?>,
    SearchView.OnCloseListener, CompletableOnSubscribe, Action, EaCompletionAdapter,
    OnSuccessListener<Any?>, SingleOnSubscribe<Any> {

    /**
     * Fixes the tag to 10 and places the URL, form body and cookie URL in the first, second and
     * third slots, the order the cookie-sync branch of run reads them.
     */
    constructor(helper: CookieSyncHelper, url: URL, body: String, cookieUrl: String) : this(10, url, body, cookieUrl)

    /**
     * Hands the three slots, cast to strings, and the emitter to sendEvent; this method never
     * completes or fails the emitter itself.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val eventData = third as String
        NativeEventBridgeExtension.sendEvent(first as String, second as String, eventData, emitter)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (type) {
            0 -> {
                val cursor = first as Cursor
                // The pair is passed through to parseEvents unchanged; its two numbers are not
                // inspected here.
                val pair = third as Pair<Number, Number>
                try {
                    // An empty cursor emits an empty list without calling the parser. The finally
                    // block closes the cursor on success, on a parse error and on the empty path,
                    // unless it is already closed.
                    if (cursor.count == 0) {
                        emitter.onNext(ArrayList<Any>())
                        emitter.onComplete()
                    } else {
                        emitter.onNext(CalendarLoader.parseEvents(cursor, pair))
                        emitter.onComplete()
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                } finally {
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                }
            }
            19 -> {
                val apiProvider = second as SalesforceApiProvider
                val headers = apiProvider.headers
                val listViewId = (third as ListViewActionsParameters).listViewId
                // execute() blocks the subscribing thread. Anything thrown here escapes subscribe,
                // and Observable.create routes it to onError.
                val response: Response<ResponseBody> = (first as SalesforceApi)
                    .getListViewActions(headers, "services/data/v62.0", listViewId, "small").execute()
                // A data service is built only to reach its ObjectMapper for conversion.
                val retrofit = apiProvider.newDataService()
                // Emits a single converted list of actions and then completes, so subscribers
                // receive exactly one item.
                emitter.onNext(
                    ResponseConverters.convertToList(response, retrofit.mapper, ListViewActionsConverter)
                )
                emitter.onComplete()
            }
            20 -> {
                val apiProvider = second as SalesforceApiProvider
                val headers = apiProvider.headers
                val listViewParameters = third as ListViewParameters
                // Same blocking call pattern as the actions branch, but for the list view itself,
                // with fixed arguments 0 and 50.
                val response = (first as SalesforceApi)
                    .getListView(headers, "services/data/v62.0", listViewParameters.listViewId, 0, 50).execute()
                val retrofit = apiProvider.newDataService()
                val listViewEvent = ResponseConverters.convertToObject(
                    response, retrofit.mapper, ListViewConverter
                ) as ListViewEvent?
                emitter.onNext(listViewEvent!!.listViewUi)
                emitter.onComplete()
            }
            else -> {
                // Any tag other than 0, 19 or 20 reaches this branch. It loads the cached cards
                // bytes and stores them in the caller's Ref, so the caller can later tell whether
                // the cache held data.
                val data = (second as MobileHomeCacheDataSource).cache.load("MobileHomeCardsList")
                val ref = first as Ref.ObjectRef<Any?>
                ref.element = data
                if (data == null) {
                    // With nothing cached, the default items are emitted instead of parsing
                    // anything.
                    emitter.onNext(MobileHomeDataSource.items)
                } else {
                    val mobileHomeDataConverter = MobileHomeDataConverter()
                    val objectMapper = third as ObjectMapper
                    // The cached bytes are read as a JSON tree with the supplied mapper and
                    // converted into the card list.
                    val jsonNode = objectMapper.readTree(ref.element as ByteArray)
                    emitter.onNext(mobileHomeDataConverter.convertList(objectMapper, jsonNode))
                }
                emitter.onComplete()
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (type) {
            16 -> {
                val layoutFieldRepository = first as LayoutFieldRepository
                val objectNames = third as List<String>
                val data = second as ByteArray
                val cachedLayouts = LayoutFieldRepository.parseLayoutFields(data)
                val layouts: MutableMap<String, Any> = LinkedHashMap()
                val found = ArrayList<String>()
                val missing = ArrayList<String>()
                // Splits the requested names into cached and missing ones. For example, names A, B
                // and C with A and C cached give found [A, C] and missing [B]. A cached name whose
                // value is null still counts as found but is left out of the map.
                for (name in objectNames) {
                    if (cachedLayouts.containsKey(name)) {
                        found.add(name)
                        val fields = cachedLayouts.get(name) as List<*>?
                        if (fields != null) {
                            layouts.put(name, fields)
                        }
                        continue
                    }
                    missing.add(name)
                }
                // Succeeds without any network call when every name was cached, and also when the
                // name list is empty. Duplicate names count on both sides of the comparison.
                if (found.size == objectNames.size) {
                    emitter.onSuccess(layouts)
                } else {
                    // Only the missing names are sent, comma-joined; for the example above, q is
                    // "B".
                    val query = missing.joinToString(",")
                    val networkRequest = NetworkRequest2(
                        HttpMethod.GET, "services/data/v52.0/search/layout", mapOf("q" to query)
                    )
                    // Completing the emitter is left to the tag-24 lambda, which receives the
                    // partially filled map, the raw cached bytes and the emitter. It can merge the
                    // fetched layouts into the map.
                    layoutFieldRepository.api.network?.perform(
                        networkRequest, SwitchLambda(24, layoutFieldRepository, layouts, data, emitter) as (app.http.NetworkResponse?, Throwable?) -> Unit
                    )
                }
            }
            else -> {
                val recordParser = first as RecordParser
                val listViewId = second as String
                val cacheKey = third as String
                // Quotes and backslashes are escaped so the id stays a single SOQL string literal
                val escapedId = listViewId.replace("\\", "\\\\").replace("'", "\\'")
                // Example: an id of a'b becomes a\'b inside the quotes. The resulting query text
                // is then URL-encoded as UTF-8 so spaces and quotes survive in the q parameter.
                val soql = String.format("SELECT Id, Name, SobjectType FROM ListView WHERE Id = '%s'", escapedId)
                val path = String.format(
                    "services/data/v52.0/query?q=%s", URLEncoder.encode(soql, StandardCharsets.UTF_8.name())
                )
                val networkRequest = NetworkRequest2(HttpMethod.GET, path)
                // Success or failure of the Single is left to the SwitchingLambda, which gets the
                // emitter, the parser and the cache key.
                recordParser.api.network?.perform(networkRequest, SwitchingLambda(emitter, recordParser, cacheKey) as (app.http.NetworkResponse?, Throwable?) -> Unit)
            }
        }
    }

    /**
     * Replaces the stored OrgSettings for one user and org. It first deletes rows that match both
     * the user id and the org id, then upserts the new object and returns what upsert returns.
     */
    override fun apply(value: Any?): Any? {
        val userAccountData = first as UserAccountData
        val orgId = userAccountData.orgId
        val userId = userAccountData.userId
        val orgSettings = second as OrgSettings
        val store = value as BlockingEntityStore<Any>
        try {
            store.delete(OrgSettings::class.java).where(OrgSettings.USER_ID.eq(userId))
                .and(OrgSettings.ORG_ID.eq(orgId)).get().value()
            return store.upsert(orgSettings)
        } catch (exception: StatementExecutionException) {
            // The recovery path wipes and reopens the database for the provider's current user
            // account, not for the account in the first slot. It then repeats the delete and
            // upsert there.
            AppLogger.logWarning("Failed to cache OrgSettings to DB, wiping the DB and trying again")
            val dataStore = third as DataStore
            val userProvider = dataStore.userProvider
            dataStore.wipeDatabase(userProvider.currentUserAccount)
            val entityStore = dataStore.openStore(userProvider.currentUserAccount)
            entityStore.delete(OrgSettings::class.java).where(OrgSettings.USER_ID.eq(userId))
                .and(OrgSettings.ORG_ID.eq(orgId)).get().value()
            entityStore.upsert(orgSettings)
            // Returns the input object rather than the upsert result. A second
            // StatementExecutionException is not caught and propagates to the caller.
            return orgSettings
        }
    }

    override fun invoke(response: EaNetworkResponse, exception: Exception?) {
        // Forwards the response or exception, together with the delegate and two JS values, to the
        // static handler.
        JSRuntimeMobileDelegate.handleResponse(
            first as JSRuntimeMobileDelegate, second as JSValue, third as JSValue, response, exception
        )
    }

    /**
     * Clears and submits an empty query and drops focus. It then refreshes the list: tab 0 shows
     * all values and any other tab shows only the selected ones.
     */
    override fun onClose(): Boolean {
        val listSelectorDialogBase = first as ListSelectorDialogBase
        val searchView = second as SearchView
        var z = true
        searchView.setQuery("", true)
        searchView.clearFocus()
        val listSelectorView = listSelectorDialogBase.listView
        if (listSelectorView != null) {
            if (listSelectorDialogBase.binding.mTabLayout.selectedTabPosition != 0) {
                z = false
            }
            // The query is read from the binding's search view after the reset. A query of two or
            // more characters filters the values, for example "ab"; a shorter one, such as "a",
            // shows them unfiltered.
            val query = listSelectorDialogBase.binding.mSearchView.query.toString()
            val values = if (z) listSelectorView.allValues else listSelectorView.selectedValues
            listSelectorView.updateDisplayedValues(if (query.length >= 2) WaveValue.matches(query, values) else values)
        }
        (third as TextView).visibility = 0
        // The third slot's view is made visible (0 is View.VISIBLE). Returning false lets
        // SearchView run its default close handling too.
        return false
    }

    override fun onSuccess(result: Any?) {
        val text = result as Text
        // Passes the recognised text, with the scanner, its string argument and the source bitmap,
        // to the scanner's handler.
        DocumentScanner.onTextRecognized(first as DocumentScanner, second as String, third as Bitmap, text)
    }

    override fun run() {
        when (type) {
            5 -> {
                (first as SecuritySDKHelper).applySessionFromProvider(
                    second as UserProvider, third as UserAccountData
                )
            }
            10 -> {
                val body = second as String
                // Installs an accept-all CookieManager as the JVM-wide default only when none is
                // set. HttpURLConnection then stores response cookies in it, and those cookies are
                // copied to the WebView below.
                if (CookieHandler.getDefault() !is CookieManager) {
                    CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
                }
                val cookieManager = CookieHandler.getDefault() as CookieManager
                var url = first as URL
                // Posts to the front door, following at most five requests until it stops redirecting to itself
                for (attempt in 0 until 5) {
                    val metrics = JSONObject()
                    var connection: HttpURLConnection? = null
                    var writer: OutputStreamWriter? = null
                    try {
                        val request = url.openConnection() as HttpURLConnection
                        connection = request
                        // Redirects are turned off so each 301 or 302 can be examined. A Location
                        // containing frontdoor.jsp is posted to next, and any other Location ends
                        // the loop.
                        request.instanceFollowRedirects = false
                        request.doOutput = true
                        request.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                        request.requestMethod = "POST"
                        // Each attempt marks a start and logs its own performance entry in the
                        // finally block, so a redirect chain produces one log per request.
                        AnalyticsTracker.getInstance().markStart("frontdoor", "performance", null)
                        val requestWriter = OutputStreamWriter(request.outputStream, StandardCharsets.UTF_8)
                        writer = requestWriter
                        requestWriter.write(body)
                        requestWriter.flush()
                        // A 302 to a frontdoor.jsp address makes the next attempt post the same
                        // body there. A 302 elsewhere or a 200 stops the loop, and any other code
                        // retries the same URL until the five attempts run out.
                        if (request.responseCode == 301 || request.responseCode == 302) {
                            val location = request.getHeaderField("Location")
                            metrics.put("isFrontDoorRedirect", true)
                            if (location.contains("frontdoor.jsp")) {
                                url = URL(location)
                                metrics.put("frontdoorResponseCode", request.responseCode)
                                continue
                            }
                            request.headerFields
                            metrics.put("frontdoorResponseCode", request.responseCode)
                            break
                        } else if (request.responseCode == 200) {
                            metrics.put("isFrontDoorRedirect", false)
                            break
                        }
                    } catch (exception: IOException) {
                        CookieSyncHelper.logger.logp(
                            Level.WARNING, "CookieSyncHelper", "doInBackground",
                            "Could not make front door request ", exception
                        )
                        // An I/O failure returns before any cookies reach the WebView. The finally
                        // block still disconnects and logs.
                        return
                    } finally {
                        if (connection != null) {
                            // The finally block records the latest response code, when one can be
                            // read, for every attempt, overwriting any value set in the try block.
                            try {
                                metrics.put("frontdoorResponseCode", connection.responseCode)
                            } catch (exception: IOException) {
                                CookieSyncHelper.logger.logp(
                                    Level.WARNING, "CookieSyncHelper", "doInBackground",
                                    "Could not read front door response code ", exception
                                )
                            }
                            connection.disconnect()
                        }
                        AnalyticsTracker.getInstance().logPerformance("frontdoor", metrics, null, null, "performance")
                        if (writer != null) {
                            try {
                                writer.close()
                            } catch (exception: IOException) {
                                CookieSyncHelper.logger.logp(
                                    Level.WARNING, "CookieSyncHelper", "doInBackground",
                                    "Could not close request stream ", exception
                                )
                            }
                        }
                    }
                }
                val webCookieManager = android.webkit.CookieManager.getInstance()
                // Copies every collected cookie except those whose text starts with sid= into the
                // WebView cookie store for the URL in the third slot, then flushes them with
                // syncCookies.
                for (cookie in cookieManager.cookieStore.cookies) {
                    if (!cookie.toString().startsWith("sid=")) {
                        val cookieString = cookie.toString()
                        CookieSyncUtil.setCookies(webCookieManager, third as String, cookieString)
                    }
                }
                CookieSyncUtil.syncCookies()
                AnalyticsTracker.getInstance().logPerformance("setCookies", null, null, null, "performance")
            }
            17 -> {
                // Starts from an empty attributes object, so a context without attributes still
                // yields a usable object and empty lookups.
                var attributes = JSONObject()
                var pageContext = first as JSONObject
                val pageAttributes = pageContext.optJSONObject("attributes")
                if (pageAttributes != null) {
                    attributes = pageAttributes
                }
                val pageRef = attributes.optJSONObject("pageRef")
                val url = third as String
                // The URL is written onto pageRef when present, and otherwise onto the outer
                // context. type is written back with its own string value, which adds the key if
                // it was absent.
                if (pageRef != null) {
                    pageRef.put("url", url).put("type", pageRef.optString("type"))
                    pageContext = pageRef
                } else {
                    pageContext.put("url", url).put("type", pageContext.optString("type"))
                }
                val urlUpdater = second as UrlUpdater
                // The object API name comes from attributes, not from pageRef. It is posted before
                // the stop event, which carries whichever object received the URL.
                urlUpdater.eventBus.post(UpdateObjectApiNameEvent(attributes.optString("objectApiName")))
                urlUpdater.eventBus.post(BridgeStopEvent(pageContext))
            }
            22 -> {
                // Records when the app's data was cached. For an app id X the dataset id is
                // "LexStageLeftSource X", and lastCached is epoch milliseconds.
                val cacheExpiryModel = CacheExpiryModel()
                cacheExpiryModel.datasetId = "LexStageLeftSource " + (second as LexApp).appId
                cacheExpiryModel.lastCached = System.currentTimeMillis()
                (third as CacheEntityStore<Any>).upsert(cacheExpiryModel)
                    .subscribe(CallbackAdapter(CallbackDispatcher(19), 29) as BiConsumer<Any?, Any?>)
            }
            else -> {
                // Any tag other than 5, 10, 17 or 22 lands here. It stamps the nav-items page
                // dataset with the current time, and the upsert result or error goes to the
                // dispatching callback.
                val cacheExpiryModel = CacheExpiryModel()
                val page = (second as NavItemsPage).page
                cacheExpiryModel.datasetId = NavItemPageSource.datasetIdForPage(page)
                cacheExpiryModel.lastCached = System.currentTimeMillis()
                (third as CacheEntityStore<Any>).upsert(cacheExpiryModel)
                    .subscribe(DispatchingCallback(CallbackDispatcher(24), 26) as BiConsumer<Any?, Any?>)
            }
        }
    }
}
