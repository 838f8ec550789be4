/*
 * Runs one platform network request for a tapped feature row and reports its outcome to callback.
 * handle picks the request from the row's network type and wraps the call in a Single observed on
 * the main thread, so the steps after observeOn run there.
 */
package presenter

import app.http.HttpMethod
import app.http.NetworkRequest
import app.report3.ReportCallbackAdapter
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.util.UUID
import progress.ClearButtonBinding
import sample.api.ApiCallbackHandler
import sample.api.FeatureListItem
import sample.api.NetworkType

/**
 * The sample plugin's network rows: each runs its request through the platform's network and
 * hands the answer to [callback] through [ApiCallbackHandler] (1 start, 2 and 3 log, 4 success,
 * 0 failure).
 */
class ActivityConfigurableAppBinding(val api: PlatformAPI, val callback: ClearButtonBinding) {

    /**
     * Subscription of the latest handle call; null before the first.
     */
    private var request: Disposable? = null

    fun handle(item: FeatureListItem) {
        val networkRequest = when (item.api) {
            NetworkType.VERSIONS -> NetworkRequest(HttpMethod.GET, "services/data")
            NetworkType.USER_INFO -> NetworkRequest(HttpMethod.GET, "services/oauth2/userinfo")
            // The account name is a random UUID, so each run creates a new account under a
            // different name.
            NetworkType.CREATE_ACCOUNT -> NetworkRequest(
                HttpMethod.POST,
                "services/data/v47.0/sobjects/Account",
                body = JSONObject().put("Name", UUID.randomUUID().toString()).toString().toByteArray(Charsets.UTF_8),
                contentType = "application/json; charset=utf-8"
            )
        }
        // Disposing the earlier subscription means a previous tap's late answer or failure is no
        // longer delivered once a new row is run.
        request?.dispose()
        request = Single.create<String> { emitter ->
            val network = api.network
            if (network == null) {
                emitter.onError(IllegalStateException("The platform has no network"))
            } else {
                network.perform(networkRequest) { response, error ->
                    when {
                        error != null -> emitter.onError(error)
                        // No response fails just like any status outside 200 to 299, such as 404;
                        // the message then shows the status, or null. Success yields the body as
                        // text, or an empty string when there is none.
                        response == null || response.statusCode !in 200..299 ->
                            emitter.onError(IllegalStateException("Request failed with status ${response?.statusCode}"))
                        else -> emitter.onSuccess(response.body?.let { String(it) } ?: "")
                    }
                }
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ReportCallbackAdapter(ApiCallbackHandler(this, 1), 9))
            .doOnSuccess(ReportCallbackAdapter(ApiCallbackHandler(this, 2), 10))
            .doOnError(ReportCallbackAdapter(ApiCallbackHandler(this, 3), 11))
            .subscribe(ReportCallbackAdapter(ApiCallbackHandler(this, 4), 12), ReportCallbackAdapter(ApiCallbackHandler(this, 0), 13))
    }
}
