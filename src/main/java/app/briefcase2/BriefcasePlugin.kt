/*
 * Sets up the briefcase plugin. Each construction registers the instance in a shared weak registry
 * under a fresh id and hands that id to a BriefcaseNavigation, so the screens it builds carry the
 * id. It then registers a priming task, a view provider and the offline records soup with the
 * platform. The companion holds the service identifiers, each a name paired with a version number,
 * that this code and the navigation use to look up services.
 */
package app.briefcase2

import app.encoding2.ToStringHelper
import app.helpers.PrimingTask
import app.plugin.base.PluginBase
import briefcase.ui.BriefcaseViewProvider
import com.salesforce.brandingservice.BrandingService
import com.salesforce.iconservice.IconService
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.smartstoreservice.SelbeDexService
import data.offline.OfflineRecordStore
import platform.PlatformApiImpl
import java.lang.ref.WeakReference

class BriefcasePlugin(api: PlatformApiImpl) : PluginBase(api) {

    override val name: String get() = throw NullPointerException()

    companion object {
        // Shared by all instances. Entries hold weak references, so the registry never keeps a
        // plugin alive, and entries for collected plugins stay with cleared references.
        val registry = PluginRegistry2()

        val dataProviderServiceId = ServiceIdentifier(DataProvider::class.java.name, 1)
        private val lsdkServiceId = ServiceIdentifier(LSDKServiceRequesting::class.java.name, 2)
        private val selbeDexServiceId = ServiceIdentifier(SelbeDexService::class.java.name, 1)
        private val iconServiceId = ServiceIdentifier(IconService::class.java.name, 1)
        val objectPresentationServiceId = ServiceIdentifier("ObjectPresentationService", 1)
        val viewProviderServiceId = ServiceIdentifier(ViewProviderService::class.java.name, 1)
        val briefcasePrimingServiceId = ServiceIdentifier("BriefcasePrimingService", 1)
        val uemServiceId = ServiceIdentifier("UEMService", 1)
        val o11yServiceId = ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)
        val brandingServiceId = ServiceIdentifier(BrandingService::class.java.name, 1)
    }

    init {
        val instanceId = ToStringHelper.newId("toString(...)")
        // Registration comes before the navigation is built, so the id placed in screen arguments
        // already resolves to this plugin.
        registry.instances[instanceId] = WeakReference(this)
        pluginNavigation = BriefcaseNavigation(instanceId, api)

        api.primingService?.register(PrimingTask(api))

        val viewProviderService =
            (api.serviceProvider?.getService(viewProviderServiceId) as ViewProviderService)
        viewProviderService.register(BriefcaseViewProvider(api))

        OfflineRecordStore(api).registerOfflineRecordsSoup()
    }
}
