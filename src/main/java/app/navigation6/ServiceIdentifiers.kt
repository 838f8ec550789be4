/*
 * Holds a ServiceProvider and a shared set of ServiceIdentifier keys that plugin code passes to
 * getService to look up the Ixnolio context, feature flag, O11y custom schema, toolbar, UEM and
 * view provider services.
 */
package app.navigation6

import com.salesforce.android.agentforceservice.agentforcecontextservice.IxnolioContextService
import com.salesforce.android.toolbarservice.ToolBarService
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import com.salesforce.mobilecustomization.framework.services.ViewProviderService

class ServiceIdentifiers(internal val serviceProvider: ServiceProvider) {
    companion object {
        /**
         * Each key built here pairs a service name with version 1; most names are the service
         * class's fully qualified name, but the UEM key uses a plain string.
         */
        val IXNOLIO_CONTEXT_SERVICE = ServiceIdentifier(IxnolioContextService::class.java.name, 1)
        /**
         * The feature flag key is taken from FFSDKManager rather than built here.
         */
        val FEATURE_FLAG_SERVICE = FFSDKManager.serviceIdentifier
        val O11Y_CUSTOM_SCHEMA_SERVICE = ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)
        val TOOLBAR_SERVICE = ServiceIdentifier(ToolBarService::class.java.name, 1)
        val UEM_SERVICE = ServiceIdentifier("UEMService", 1)
        val VIEW_PROVIDER_SERVICE = ServiceIdentifier(ViewProviderService::class.java.name, 1)
    }
}
