/*
 * Sets up the report summary plugin: it registers itself under a fresh random id in a shared
 * registry, wires its navigation handlers and registers a report card view provider with the
 * platform. One ReportPluginNavigation object serves as both the standard and the beta navigation.
 * The id it carries is the same key under which this plugin is stored in the registry.
 */
package reportsummary

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import java.util.UUID
import app.plugin.base.BetaPluginBase
import reportcard.ReportCardViewProvider
import app.report2.ReportAnalytics
import app.viewmodel.WeakCache

/** The [ReportSummaryPlugin] is the entry point for the report summary components */
class ReportSummaryPlugin(api: PlatformAPI) : BetaPluginBase(api) {

    var contentHolder: ReportAnalytics? = null

    override val name = "ReportSummaryPlugin"

    companion object {
        val viewProviderId = ServiceIdentifier(ViewProviderService::class.java.name, 1)
        val ffsdkId = ServiceIdentifier("ffsdk", 0)
        /**
         * Shared by all instances and keyed by the random id that init creates.
         */
        val pluginRegistry = WeakCache<String, ReportSummaryPlugin>()
    }

    init {

        val pluginId = UUID.randomUUID().toString()
        pluginRegistry.put(pluginId, this)
        pluginNavigation = ReportPluginNavigation(pluginId)
        betaPluginNavigation = pluginNavigation as BetaPluginNavigation

       // Registration is skipped when the service provider is absent or the returned service is
       // not a ViewProviderService.
       api.serviceProvider
            ?.getService(viewProviderId)
            .let { it as? ViewProviderService }
            ?.let {
                it.register(ReportCardViewProvider(pluginId))
            }

    }

}
