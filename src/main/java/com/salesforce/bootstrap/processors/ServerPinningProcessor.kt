/*
 * Keeps the sfdc-stream server pinning cookie in step between HTTP responses and the WebView.
 * processResponse scans each response's Set-Cookie headers, saves a matching raw header in the
 * key-value store, then calls preprocess with the request URL. preprocess reads the stored cookie
 * and writes its name=value to CookieManager for that URL's host. clear deletes the stored value.
 */
package com.salesforce.bootstrap.processors

import android.webkit.CookieManager
import com.salesforce.bootstrap.BootstrapLogger
import com.salesforce.bootstrap.interfaces.KeyValueStoreInterface
import com.salesforce.bootstrap.interfaces.ResourceProcessor
import io.reactivex.ObservableEmitter
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.ResponseBody
import retrofit2.Response
import rx.Observable2
import util.StringUtils

class ServerPinningProcessor(val keyValueStore: KeyValueStoreInterface) : ResourceProcessor {
    
    companion object {
        const val TAG = "ServerPinningProcessor"
        const val SET_COOKIE = "Set-Cookie"
        const val SFDC_STREAM_COOKIE = "sfdc-stream"

        fun processResponse(response: Response<ResponseBody>, processor: ServerPinningProcessor, emitter: ObservableEmitter<Response<ResponseBody>>) {
            val cookieValues: List<String>? = response.headers().values(SET_COOKIE)

            if (cookieValues != null) {
                for (value in cookieValues) {
                    // A case-sensitive prefix match on the raw header. If several headers match,
                    // each is saved in turn and the last one stays in the store.
                    if(value.startsWith(SFDC_STREAM_COOKIE)) {
                        BootstrapLogger.i(TAG, "Found server pinning cookie")

                        processor.saveCookieToStore(value)
                        processor.preprocess(response.raw().request.url.toString())
                    }
                }
            }
            emitter.onNext(response)
        }
    }

    override fun preprocess(url: String) {
        val httpUrl = url.toHttpUrlOrNull()
        val serverPinningCookie = serverPinningCookie()
        // A URL that cannot be parsed and a missing stored cookie both end in the same log line.
        if (httpUrl != null && serverPinningCookie != null) {
            // The stored header is parsed against the current URL, so Cookie.parse returns null,
            // and nothing is set, when the header is malformed or its domain does not match that
            // host.
            val cookie = Cookie.parse(httpUrl, serverPinningCookie)

            if (cookie != null) {
                BootstrapLogger.i(TAG, "Set server pinning cookie on the web view")
                CookieManager.getInstance().setCookie(StringUtils.concat("https://", httpUrl.host), cookie.name + "=" + cookie.value)
            }
        } else {
            BootstrapLogger.i(TAG, "No server pinning cookie found")
        }
    }

    override fun process(response: Response<ResponseBody>): Observable2<Response<ResponseBody>> {
        return Observable2.create { emitter -> processResponse(response, this, emitter) }
    }

    fun clear() {
        keyValueStore.deleteValue(SFDC_STREAM_COOKIE)
    }

    fun saveCookieToStore(cookieValue: String) {
        keyValueStore.saveValue(SFDC_STREAM_COOKIE, cookieValue)
    }

    fun serverPinningCookie(): String? {
        return keyValueStore.getValue(SFDC_STREAM_COOKIE)
    }
}
