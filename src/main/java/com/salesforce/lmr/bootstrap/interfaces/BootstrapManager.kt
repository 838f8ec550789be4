/*
 * Declares the contract for getting an application onto the device and running it: downloading or
 * checking for updates, starting from the cached copy, binding plugins to a V8 bridge or a WebView
 * bridge, per-container locale selection, WebView request interception and named worker
 * environments. The download, update-check and ready-worker members are suspend functions, so
 * callers must run them from a coroutine. Download and update checks report their outcome as a
 * Result wrapping a Boolean.
 */
package com.salesforce.lmr.bootstrap.interfaces

import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.bridge2.PluginBinderBridge
import app.bridge3.BindingBridge
import com.salesforce.lmr.binary.interfaces.BinaryManager
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueuePlugin
import java.util.Locale

@Suppress("kotlin:S6517")
public interface BootstrapManager {
    public val isBootstrapped: Boolean

    public val draftQueuePlugin: DraftQueuePlugin

    public val binaryManager: BinaryManager

    /**
     * The caller passes the onlyIfNeeded flag and an optional instrumentation context, and gets
     * back a Result of Boolean rather than a bare value.
     */
    public suspend fun downloadApp(onlyIfNeeded: Boolean, instrumentationContext: InstrumentationContext?): Result<Boolean>

    public fun bootstrapAppFromCache(instrumentationContext: InstrumentationContext?)

    public fun bindPluginsToV8(bridgeBuilder: PluginBinderBridge)

    /**
     * The container name is nullable, as it is for the locale and WebView client members.
     */
    public fun bindPluginsToWebview(bridgeBuilder: BindingBridge, containerName: String?)

    public fun useLocale(alternateLocale: Locale?, containerName: String?)

    public fun getCurrentLocale(containerName: String?): Locale?

    public suspend fun checkForAppUpdates(instrumentationContext: InstrumentationContext?): Result<Boolean>

    public fun setupWebViewClient(webView: WebView, containerName: String?)

    public fun shouldInterceptRequest(
        view: WebView?,
        url: String?,
        instrumentationContext: InstrumentationContext?,
    ): WebResourceResponse?

    public fun shouldAllowRequest(url: String): Boolean

    public fun clear()

    /**
     * The suspend variant may return null, while getWorkerEnvironment below returns a non-null
     * environment without suspending.
     */
    public suspend fun getReadyWorkerEnvironment(name: String): WorkerEnvironment?

    public fun getWorkerEnvironment(name: String): WorkerEnvironment
}
