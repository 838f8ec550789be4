/*
 * Sets up the plugin environment inside init, so it all runs when the plugin is constructed. It
 * first requires a non-null application context, then stores that context and the PlatformAPI on
 * TableauPlugin.INSTANCE and installs a network client. Next it looks up the feature flag service
 * to initialize AppContextHolder, and configures SDKLogger by whether the app is debuggable. Both
 * chart SDKs, EclairNG and Monarch, are then initialized, each told whether it is the current
 * ChartRuntime. Last, it wires the toolbar menu and the agent view provider from optional platform
 * services and sets pluginNavigation.
 */
package app.navigation6

import android.content.pm.ApplicationInfo
import app.plugin.base.PluginBase
import charts.ChartRuntime
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.chart.monarch.MonarchSDKManager
import com.salesforce.android.toolbarservice.ToolBarService
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.tesdk.network.client.TeNetworkClientImpl
import com.salesforce.tesdk.plugin.TableauPlugin
import com.salesforce.tesdk.plugin.ToolbarMenu
import featureflags.FeatureFlagProvider
import logging.SDKLogger
import app.runtime.AppContextHolder
import app.ui.AgentViewProvider
import app.ui.handlers.DispatchFunction
import app.runtime.JSContext
import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import sdk.TeNetworkClientManager
import semantic.query.SemanticQueryClient
import java.util.logging.Logger

class TESdkPlugin(api: PlatformAPI) : PluginBase(api) {
    override val name: String get() = throw NullPointerException()

    init {
        // checkNotNull throws IllegalStateException with this message when the context holder or
        // its context is null, so construction stops before any global state is set.
        val extensionContext = checkNotNull(api.contextHolder?.context)
            { "Cannot initialize TESdkPlugin when application is null" }

        // Plugin environment setup
        val loggerProvider: () -> Logger = { Logger.getLogger(TESdkPlugin::class.java.name) }
        // The environment context and API are set first, because later steps read
        // TableauPlugin.
        TableauPlugin.INSTANCE.context = extensionContext
        TableauPlugin.INSTANCE.platformAPI = api

        // Network client backed by the platform API
        TeNetworkClientManager.networkClient = TeNetworkClientImpl(api)

        // When wrapServiceProvider returns null, or the service found is not an FFSDKManager, the
        // safe calls and the as? cast give FeatureFlagProvider a null manager instead of failing.
        val featureFlagWrapper = TableauPlugin.INSTANCE.wrapServiceProvider()
        val featureFlagSDKManager = featureFlagWrapper?.serviceProvider?.getService(ServiceIdentifiers.FEATURE_FLAG_SERVICE) as? FFSDKManager
        AppContextHolder.initialize(extensionContext, FeatureFlagProvider(featureFlagSDKManager))

        val extFlags = extensionContext.applicationInfo.flags
        // The mask keeps only the debuggable bit, so the comparison is true only when that bit is
        // set in the application flags.
        val extDebuggable = extFlags and ApplicationInfo.FLAG_DEBUGGABLE == ApplicationInfo.FLAG_DEBUGGABLE

        SDKLogger.initialize(loggerProvider.invoke(), extDebuggable)

        // Initialize EclairNG SDK
        val diRuntimeType = ChartRuntime.current
        // Only the first flag depends on the runtime: it is true just when ChartRuntime.current is
        // ECLAIRNG_RUNTIME, and the other arguments are fixed.
        EclairNGSdkManager.initialize(
            extensionContext,
            diRuntimeType == ChartRuntime.ECLAIRNG_RUNTIME,
            true, true, null
        )

        // Monarch is initialized whichever runtime is current; only its flag is true for
        // MONARCH_RUNTIME.
        val monarchRuntime = diRuntimeType == ChartRuntime.MONARCH_RUNTIME
        MonarchSDKManager.initialize(extensionContext, monarchRuntime, SemanticQueryClient(),
            DispatchFunction(19) as (JSContext) -> List<RuntimeImportResolver>)

        // Toolbar menu
        val serviceProvider = TableauPlugin.INSTANCE.wrapServiceProvider()
        // When the provider or the service is absent, this step and the view provider step are
        // skipped without error, so ToolbarMenu.menu or the agent view provider stays unset.
        if (serviceProvider != null) {
            val toolBarService = serviceProvider.serviceProvider.getService(ServiceIdentifiers.TOOLBAR_SERVICE) as? ToolBarService
            if (toolBarService != null) {
                ToolbarMenu.menu = ToolbarMenuAdapter(toolBarService)
            }
        }

        val serviceProvider3 = TableauPlugin.INSTANCE.wrapServiceProvider()
        if (serviceProvider3 != null) {
            val vps =
                serviceProvider3.serviceProvider.getService(ServiceIdentifiers.VIEW_PROVIDER_SERVICE) as? ViewProviderService
            vps?.register(AgentViewProvider())
        }

        pluginNavigation = MetricDetailsNavigation()
    }
}
