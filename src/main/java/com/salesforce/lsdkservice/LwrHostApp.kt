/*
 * Adapts an AppConfig and the given SQL store and network adapter to the HostApp settings that the
 * runtime reads. Image mode, image prefetch and the offline image cache follow the config's flags,
 * while the other switches are fixed. Errors and warnings go to Android Log, and the other log
 * events are dropped. Module invalidation is passed on to LsdkServiceManager, and webview idle
 * calls run idleListener when one is set.
 */
package com.salesforce.lsdkservice

import android.util.Log
import com.eclipsesource.v8.V8
import app.bootstrap.AppConfig
import app.selbedex.SdkKeyValueStore as PrimingStateHolder
import app.bootstrap.SalesforceInstrumentationProvider
import app.lds2.HttpNetworkAdapter
import app.model.mlkit.ClassifierFactory
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.devsupport.HostApp
import com.salesforce.lmr.bootstrap.WebViewScriptHook as h_2
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapter
import com.salesforce.nimbus.plugins.lds.observer.LdsObserverPlugin
import com.salesforce.nimbus.plugins.lds.store.Store
import com.salesforce.nimbus.plugins.lds.store.SqlStore as r_2

internal class LwrHostApp(
    internal val appConfig: AppConfig,
    private val appSqlStore: r_2,
    private val appNetworkAdapter: HttpNetworkAdapter,
    private val moduleInvalidationListener: LsdkServiceManager
) : SalesforceInstrumentationProvider(), HostApp {

    override val appName: String
        get() = appConfig.appName

    override val ldsObserver: LdsObserverPlugin.LdsObserver?
        get() = null

    override val enableV8Debugging: Boolean?
        get() = false

    override val captureLogsForDebugConsole: Boolean
        get() = false

    override fun logError(tag: String, msg: String, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    override fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    // Debug, info, metrics and download failure events are intentionally dropped
    override fun logDebug(tag: String, msg: String) {
    }

    override fun logInfo(tag: String, msg: String) {
    }

    override fun logMetricsEvent(url: String, startTime: Long, endTime: Long, success: Boolean) {
    }

    override fun logResourceDownloadFailure(header: String, resourceName: String, statusCode: Int) {
    }

    /**
     * Evaluated on each read: webviewImages true gives ImagePrototypeHook and false gives None.
     * LsdkServiceManager.createAppConfig defaults that flag to true when no feature-flag service
     * is found.
     */
    override val offlineImageMode: h_2
        get() = if (appConfig.webviewImages) h_2.ImagePrototypeHook else h_2.None

    /**
     * Unlike offlineImageMode, this value and enableOfflineImageCache are copied from the config
     * once, when the object is built.
     */
    override val enableImagePrefetch = appConfig.offlineImagePrefetch

    override val enableOfflineImageCache = appConfig.binaryCache
    override val useBundling: Boolean
        get() = true


    // The runtime release that the debug console's chip shows.
    override val lsdkVersion: String
        get() = "254.2.0"

    // Cached binaries are fetched again after a day.
    override val binaryDataMaxAgeSeconds: Int
        get() = 24 * 60 * 60

    // The worker environment's own defaults: no dev exports, five concurrent LDS adapter
    // requests (LdsServiceManager's), no custom V8 setup.
    override val enableDevExports: Boolean
        get() = false

    override val ldsConcurrencyThreshold: Int
        get() = 5

    override val v8CustomInit: ((V8) -> Unit)?
        get() = null

    override val sqlStore: Store = appSqlStore
    override val networkAdapter: NetworkAdapter = appNetworkAdapter

    /**
     * False when no SelbeDexAbstractSDKManager instance exists yet.
     */
    override fun isNetworkAvailable(): Boolean =
        SelbeDexAbstractSDKManager.instance?.hasNetwork() ?: false

    /**
     * PrimingStateHolder here is the import alias of SdkKeyValueStore. This requires an SDK
     * manager instance and a store for the name, or the !! throws NullPointerException.
     */
    override fun cacheByName(name: String): KeyValueStore = PrimingStateHolder(
       SelbeDexAbstractSDKManager.instance?.getKeyValueStore(name)!!)

    /**
     * LsdkServiceManager.onInvalidateModule logs the name and invalidates its priming state, with
     * dependents refreshed and nothing saved on error. Before initialize has run, it only logs.
     */
    override fun invalidateModule(name: String) {
        moduleInvalidationListener.onInvalidateModule(name)
    }
    var idleListener : (() -> Unit)? = null
    /**
     * The idle duration is ignored, and nothing runs until an idle listener is assigned.
     */
    override fun onWebviewIdle(idleSeconds: Double) {
        idleListener?.invoke()
    }
}
