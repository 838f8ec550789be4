/*
 * Builds the REST calls that read and write an app's navigation items. Both calls need a client
 * from getApi, and both send the provider's headers merged with a fixed encoding header by
 * withDefaultHeaders. The fetch runs the request asynchronously, hands errors to
 * ErrorResumeFunction, then maps responses through ResponseMapper kind 0. The update serialises
 * the items to JSON, sends it, converts the reply with NavItemsConverter and maps it with
 * ItemMapper.
 */
package app.launch

import app.actions2.CallbackAdapter
import app.calendar.ItemMapper
import app.cache.source.DataSourceException
import app.log.AppLogger
import app.lex.nav.NavItemsConverter
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import com.salesforce.nitro.service.rest.SalesforceApi
import com.salesforce.nitro.data.model.BaseLexAppItem
import handlers.ErrorResumeFunction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reactive.Observable2

/**
 * Copies the caller's map into a new HashMap, so the argument is left unchanged; an existing entry
 * with the same key is overwritten by the fixed value.
 */
fun withDefaultHeaders(additionalHeaders: Map<String, String>): HashMap<String, String> {
    return HashMap<String, String>(additionalHeaders).apply {
        put("X-Chatter-Entity-Encoding", "false")
    }
}

fun SalesforceApiProvider.fetchNavItems(appId: String): Observable2<*> {
    // A missing client throws here, at call time, before any Observable exists, so callers see the
    // exception directly rather than through onError.
    val api = getApi() ?: throw DataSourceException(
        "Rest client is not available, could not fetch nav items"
    )
    val request = api.getLexStageLeft(
        withDefaultHeaders(headers),
        SalesforceApi.LATEST_PATH,
        appId, "small", true
    )

    // The map is chained after onErrorResumeNext, so values supplied by the resume function also
    // pass through the kind 0 ResponseMapper.
    return ResponseConverters.executeAsync(request)
        .onErrorResumeNext(ErrorResumeFunction(2, api, this, appId))
        .map(CallbackAdapter(ResponseMapper(this, kind = 0), 23))
}

fun SalesforceApiProvider.updateNavItems(appId: String, updatedNavItems : ArrayList<BaseLexAppItem>): Observable2<*> {
    val navItemsArr =  JSONArray()
    // Items whose JSON cannot be built are logged and left out of the array
    updatedNavItems.mapNotNull { item ->
        try {
            // JSONObject(it) parses the stored pageReference text and throws JSONException when it
            // is malformed. A null pageReference makes put drop the key, so that item is sent with
            // only its label.
            navItemsArr.put(
                JSONObject().put("label", item.label)
                    .put("pageReference", item.pageReference?.let { JSONObject(it) })
            )
        } catch (e: JSONException) {
            AppLogger.logExceptionToFile("Failed to parse nav item json: ", e)
            Unit
        }
    }

    // The body has the form {"navItems":[{"label":"Home","pageReference":{...}}, ...]}.
    val json = JSONObject().put("navItems", navItemsArr).toString()
    val requestBody = json.toRequestBody("application/json".toMediaType())
    val api = getApi() ?: throw DataSourceException(
        "Rest client is not available, could not update nav items"
    )
    // This local shadows the provider's headers property from here on.
    val headers = withDefaultHeaders(headers)

    val navItemsObservable = ResponseConverters.toObservable(
        api.updateNavItems(
            headers,
            "services/data/v62.0",
            appId,
            requestBody
        ),
        newDataService().mapper,
        NavItemsConverter
    )
    return navItemsObservable.map(ItemMapper(7))
}
