/*
 * Declares what a host application must supply: configuration values such as the base URL, feature
 * flags and limits, the LDS store, network adapter and observer, logging at four levels, and HTTP
 * sending with instrumentation. It also covers metrics events, named key-value caches, network
 * availability checks and module invalidation. The interface holds no state and sets no call
 * order.
 */
package com.salesforce.devsupport

import android.content.Context
import com.eclipsesource.v8.V8
import com.salesforce.lmr.bootstrap.WebViewScriptHook
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapter
import com.salesforce.nimbus.plugins.lds.observer.LdsObserverPlugin
import com.salesforce.nimbus.plugins.lds.store.Store
import okhttp3.Request
import okhttp3.Response

interface HostApp {
  val lsdkVersion: String
  val ldsObserver: LdsObserverPlugin.LdsObserver?
  val networkAdapter: NetworkAdapter
  val useBundling: Boolean
  val binaryDataMaxAgeSeconds: Int
  val sqlStore: Store
  val context: Context
  val baseUrl: String
  val captureLogsForDebugConsole: Boolean
  val enableImagePrefetch: Boolean
  val enableOfflineImageCache: Boolean
  val enableDevExports: Boolean
  /**
   * Nullable, so an implementation may leave V8 debugging unset instead of choosing true or false.
   */
  val enableV8Debugging: Boolean?
  val offlineImageMode: WebViewScriptHook
  val ldsConcurrencyThreshold: Int
  val v8CustomInit: ((V8)->Unit)?

  fun logDebug(tag: String, msg: String)
  /**
   * The throwable defaults to null, so an error can be logged without an exception.
   */
  fun logError(tag: String, msg: String, e: Throwable? = null)

  fun onWebviewIdle(timestamp: Double)

  /**
   * Suspending, so callers must run inside a coroutine; the instrumentation context may be null.
   */
  suspend fun sendRequest(request: Request, instrumentationContext: InstrumentationContext?): Response
  fun logMetricsEvent(url: String, startTime: Long, duration: Long, isFromCache: Boolean)
  fun cacheByName(name: String): KeyValueStore
  fun isNetworkAvailable(): Boolean
  fun invalidateModule(name: String)
  fun logWarning(tag: String, msg: String)
  fun logInfo(tag: String, msg: String)
  fun logResourceDownloadFailure(header: String, resourceName: String, responseCode: Int)
}
