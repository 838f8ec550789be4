/*
 * Wires the contacts plugin into the platform when it is constructed. It registers itself under
 * its UUID, creates its navigation, and hands instrumentation to ContactsAnalytics. If the
 * platform exposes a service provider, it registers two SelbeDex soups, stores the feature-flag
 * manager and registers the contact view provider. The companion's init registers the
 * native__easyContacts page-reference type when the class is first loaded, before any instance is
 * built.
 */
package lorrorel.plugin

import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.smartstoreservice.SelbeDexService
import app.viewmodel.WeakCache
import contacts.ui.ContactViewProvider
import app.contacts2.ContactsAnalytics
import app.contacts2.FeatureFlagSingleton
import app.contacts3.ContactListviewStore
import app.plugin.base.PluginBase
import platform.PlatformApiImpl
import navigation.PageReference2
import pagereference.PageReferenceFactory
import app.adapter.IndexType
import app.selbedex.StoreIndexSpec
import java.util.UUID

class LorroRelPlugin(api: PlatformAPI, pluginUUID: String = UUID.randomUUID().toString()) :
    PluginBase(api) {
    override val name: String get() {
        throw NullPointerException()
    }

    init {
        // The weak registry lets LorroRelPluginNavigation later find this instance by UUID, for
        // example to read the context for a screen title.
        registry[pluginUUID] = this
        pluginNavigation = LorroRelPluginNavigation(pluginUUID, api)
        api.instrumentation?.let {
            ContactsAnalytics.setInstrumentation(it)
        }

        // Any PlatformAPI that is not a PlatformApiImpl makes this cast throw ClassCastException;
        // a null serviceProvider skips all of the service setup below.
        val pApi = api as PlatformApiImpl

        pApi.serviceProvider?.apply {

            (getService(selbeDexService) as? SelbeDexService)?.also{service ->
                ContactListviewStore.selbeDexService = service
                // The ContactRecords soup is indexed on recordId and systemModstamp, both as
                // string indexes.
                service.registerSoup(
                    "ContactRecords",
                    arrayOf(
                        // Index spec for record id filed
                        StoreIndexSpec("recordId", IndexType.string),
                        // Index spec for system mod stamp field
                       StoreIndexSpec("systemModstamp", IndexType.string)
                    )
                )

                // ContactListviewStore.selbeDexService was assigned this same service just above,
                // so ContactListviews is registered on the same store, indexed on id and
                // systemModstamp.
                ContactListviewStore.selbeDexService?.registerSoup(
                    "ContactListviews",
                    arrayOf(
                        // Index spec for record id filed
                        StoreIndexSpec("id", IndexType.string),
                        // Index spec for system mod stamp field
                        StoreIndexSpec("systemModstamp", IndexType.string)
                    )
                )
            }

            (getService(FFSDKManager.serviceIdentifier) as? FFSDKManager)?.also { service ->
                FeatureFlagSingleton.featureFlagManager = service
            }

            (getService(viewProviderService) as ViewProviderService).register(ContactViewProvider(api))
        }
    }

    companion object {
        init {
            PageReferenceFactory.addPageReferenceType(
                PageReference2.type,
                "{\"type\":\"native__easyContacts\"}"
            )!!
        }

        /**
         * With the default constructor argument, each plugin gets a fresh random UUID key unless
         * the caller passes one.
         */
        val registry = WeakCache<String, LorroRelPlugin>()

        /**
         * Each identifier pairs a name with version 1; the SelbeDex and view-provider identifiers
         * use their class's fully qualified name.
         */
        val uemService = ServiceIdentifier("UEMService", 1)
        val selbeDexService = ServiceIdentifier(SelbeDexService::class.java.name, 1)
        val objectPresentationService = ServiceIdentifier("ObjectPresentationService", 1)
        val viewProviderService = ServiceIdentifier(ViewProviderService::class.java.name, 1)
        val callerIdService = ServiceIdentifier("CallerIdService", 1)
    }
}
