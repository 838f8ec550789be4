/*
 * Sets up the plugin at construction. It registers the instance in a shared registry under a fresh
 * random key, builds its navigation with that key, and hooks platform services. An observability
 * schema service, when present, replaces the shared instrumentation logger. The view provider
 * service is required and receives a PlatformViewProvider.
 */
package app.renbevex

import app.instrumentation3.InstrumentationLogger
import app.instrumentation3.SharedSingleton
import app.plugin.base.PluginBase
import app.ui.components2.PlatformViewProvider
import app.viewmodel.WeakCache
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import java.util.UUID

class RenbeVexPlugin(
    renbeVexMobileConfiguration: RenbeVexMobileConfiguration,
    api: PlatformAPI
) : PluginBase(api) {
    internal val renbeVexConfiguration = renbeVexMobileConfiguration
    override val name: String
        get() = throw NullPointerException()

    companion object {

        // Shared by all instances. Each constructed plugin adds itself under its own UUID string,
        // so the key handed to navigation identifies this instance.
        val registry = WeakCache<String, RenbeVexPlugin>()

        // Each identifier pairs a service name with a number. Some names are fixed strings, and
        // others come from a class's fully qualified name.
        val UEM_SERVICE: ServiceIdentifier =
            ServiceIdentifier("UEMService", 1)

        val VIEW_PROVIDER_SERVICE: ServiceIdentifier =
            ServiceIdentifier(ViewProviderService::class.java.name, 1)

        val CALLER_ID_SERVICE: ServiceIdentifier =
            ServiceIdentifier("CallerIdService", 1)

        val FFSDK_SERVICE: ServiceIdentifier =
            ServiceIdentifier("ffsdk", 0)

        val O11Y_CUSTOM_SCHEMA_SERVICE: ServiceIdentifier =
            ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)

        val QUICK_ACTION_SERVICE: ServiceIdentifier =
            ServiceIdentifier("QuickActionService", 2)

        val RECORD_HOME_SERVICE: ServiceIdentifier =
            ServiceIdentifier("RecordHomeService", 1)

        val OBJECT_MANAGER_SERVICE: ServiceIdentifier =
            ServiceIdentifier(DataProvider::class.java.name, 1)
    }

    init {

        val key = UUID.randomUUID().toString()
        // Registration comes before navigation setup because RenbeVexNavigation receives this
        // key.
        registry.put(key, this)

        val objectMetadataProvider = RenbeVexObjectMetadataProvider(api)
        pluginNavigation = RenbeVexNavigation(key, objectMetadataProvider)

        // The observability lookup tolerates a missing provider or service, but the view provider
        // cast does not: a null result makes construction throw.
        val serviceProvider = api.serviceProvider
        val o11YCustomSchemaService =
            serviceProvider?.getService(O11Y_CUSTOM_SCHEMA_SERVICE) as O11yCustomSchemaService?
        if (o11YCustomSchemaService != null) {
            SharedSingleton.cache = InstrumentationLogger(o11YCustomSchemaService)
        }

        val viewProvider = serviceProvider?.getService(VIEW_PROVIDER_SERVICE) as ViewProviderService
        viewProvider.register(PlatformViewProvider(api))
    }
}
