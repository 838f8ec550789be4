/*
 * Hosts the app in a WebView wired to a HybridContainer and a Nimbus bridge. Construction creates
 * the WebView, builds the container for the app's LWR URL, registers navigation, lifecycle, toast
 * and any extra plugins in a BindingBridge, and finally builds the bridge over the WebView. The
 * container is published in CacheRegistry under LightningWebRuntime until teardown removes it.
 * LsdkServiceManager.loadAppModel calls configureSession after a successful bootstrap from cache,
 * and LsdkServiceManager.destroy calls teardown.
 */
package com.salesforce.lsdkservice

import web.ShareUrlCallback
import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.adapter2.DelegatingAdapter
import app.bootstrap.AppConfig
import app.bootstrap.MemoryImageCache
import app.bridge3.BindingBridge
import app.bridge3.NimbusBridge
import app.cache.CacheRegistry
import app.plugins.NimbusPluginHolder
import app.ui.actions.ActionLambda
import app.webview2.BootstrapWebViewClient
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.mobilehybridcontainer.instrumentation.Instrumentation
import com.salesforce.mobilehybridcontainer.navigation.NavigationPlugin
import com.salesforce.mobilehybridcontainer.runtime.LifecyclePlugin
import com.salesforce.mobilehybridcontainer.toasts.ToastPlugin
import com.salesforce.nimbus.Bridge
import instrumentation.NavigationReporter
import java.net.URLEncoder
import navigation.route.InstrumentationEvent2
import org.greenrobot.eventbus.f_2

class LwrWebViewHost(
    context: Context,
    private val navigationDelegate: DelegatingAdapter,
    toastDelegate: f_2,
    o11yContextProvider: O11yChildContextProvider?,
    instrumentationCompletion: ActionLambda,
    nimbusPluginManager: LSDKNimbusPluginManaging?,
    moduleInvalidationListener: LsdkServiceManager,
    webChromeClient: WebChromeClient?,
    appConfig: AppConfig,
    instrumentedSession: InstrumentedSession,
    namespace: String?,
) : LdsBootstrapController(
    context, o11yContextProvider, instrumentationCompletion as () -> String?,
    moduleInvalidationListener, appConfig, instrumentedSession, namespace,
) {

    /**
     * Initialized before the init block runs, because Kotlin runs property initializers and init
     * blocks in the order they are written.
     */
    private val webView: WebView =
        WebView(context).apply {
            settings.run {
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }

            // The setting is static and applies to every WebView in the process; it is on only for
            // debuggable builds.
            WebView.setWebContentsDebuggingEnabled(
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            if (null != webChromeClient) {
                this.webChromeClient = webChromeClient
            }
        }

    /**
     * Both are assigned once in init, and teardown relies on both.
     */
    private val hybridContainer: HybridContainer
    private val bridge: NimbusBridge

    override fun configureSession() {
        hybridContainer.runtimeController.bootstrap()
    }

    /**
     * Undoes what init set up: the bridge, the container's runtime and message router, and the
     * cache entry, then the WebView itself, which is destroyed last.
     */
    override fun teardown() {
        super.teardown()
        bridge.detach()
        hybridContainer.runtimeController.cleanUp()
        hybridContainer.messageRouter.run {
            job?.cancel()
            route = null
        }
        CacheRegistry
            .cache.remove("LightningWebRuntime")
        webView.destroy()
    }

    init {
        val builder = BindingBridge()
        // The app name is URL-encoded as UTF-8, so an app named My App ends the path as My+App.
        val container =
            HybridContainer(
                webView,
                ShareUrlCallback(
                    this.webView,
                    "$instanceServer/lwr/v63.0/application/amd/0/e/native/ai/${
                        URLEncoder.encode(appConfig.appName, "utf-8")
                    }?maxLayoutCacheSize=1"
                ),
                MemoryImageCache(),
                // Each route's reporter is a NavigationReporter on this session, as the screenshot
                // controller and the fragment delegate cast it.
                object : Instrumentation {
                    override fun reporter(event: InstrumentationEvent2, instrumentationContext: InstrumentationContext?) =
                        NavigationReporter(event, instrumentedSession, instrumentationContext)
                },


                )
        CacheRegistry
            .cache["LightningWebRuntime"] = container
        this.webView.settings.domStorageEnabled = true
        builder.add(NavigationPlugin(navigationDelegate, container))
        builder.add(LifecyclePlugin(container.runtimeController))

        // The toast plugin is registered as a binder directly
        builder.binders.add(NimbusPluginHolder(ToastPlugin(toastDelegate)))
        container.messageRouter.run {
            screenshotEnabled = true
            enabled = true
            visibilityEnabled = true
            delayMillis = 0
        }
        hybridContainer = container
        // Plugins from nimbusPluginManager are added to builder after this call, but before the
        // bridge is built from it at the end of init.
        bootstrapManager.bindPluginsToWebview(builder, null)


        // When a plugin manager is passed, context must be a FragmentActivity, or the cast throws
        // ClassCastException.
        nimbusPluginManager?.let { nimbusPluginManager ->
            val fm = (context as FragmentActivity).supportFragmentManager
            nimbusPluginManager
                .provideNimbusPlugins(context, fm, instrumentedSession).forEach {
                    builder.add(it)
                }
        }

        webView.webViewClient =
            BootstrapWebViewClient(
                bootstrapManager,
                navigationDelegate,
                instrumentationContext
            )

        // Built last so that it sees every plugin added to builder; teardown detaches it.
        bridge = Bridge.a_2.a(builder, webView, null, 6) as NimbusBridge
    }
}
