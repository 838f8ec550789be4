package app.resources4

import androidx.annotation.VisibleForTesting
import app.platform.PlatformApiImpl
import app.plugin.base.BetaPluginBase
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.plugin.components.PluginViewProvider
import java.util.UUID

/**
 * MobileCustomizationPlugin
 *  Represents an active instance of MobileCustomizationPlugin.
 */
class MobileCustomizationPlugin(api: PlatformAPI) : BetaPluginBase(api) {

    /**
     * Provide unique id for this plugin to the mcf plugin
     */
    @VisibleForTesting
    val pluginUUID: String = UUID.randomUUID().toString()

    /**
     * Registration runs on every construction, so each plugin instance gets its own locator entry
     * under a fresh random key.
     */
    init {
        /**
         * Store an instance of the plugin to share with the fragment
         */
        pluginLocator.setPlugin(pluginUUID,this)

        // Navigation is given the same UUID so fragments it builds can look this plugin up in
        // pluginLocator.
        pluginNavigation = HomeBuilderNavigation(pluginUUID, api)

        // Casts to PlatformApiImpl and ViewProviderService throw if the api or service is of
        // another type; a null provider also fails the cast.
        val service = (api as PlatformApiImpl).serviceProvider
        (service?.getService(MobileCustomizationPlugin.VIEWPROVIDERSERVICE_ID) as ViewProviderService)
            .register(PluginViewProvider(api))

    }

    /**
     * Companion object to share data across the codebase
     */
    companion object {
        /**
         * File name of the landing page asset, not a page id.
         */
        const val LANDING_PAGE_APP_ID: String = "landing_page.json"

        /**
         * Plugin identifier.
         */
        const val NAME = "MobileCustomizationPlugin"
        /**
         * Event names passed to the observability service when starting transactions.
         */
        const val EVENT_NAME_PAGE = "MCFPage"
        const val EVENT_NAME_COMPONENT = "ComponentLoad"
        const val EVENT_NAME_RESOURCE_DOWNLOAD = "ComponentResourceDownload"
        /**
         * Keys shared by the page reference JSON and the fragment argument bundle; both sides must
         * use these same strings.
         */
        const val ID = "id"
        const val SOURCE = "source"
        const val STATE = "state"
        const val ATTRIBUTES = "attributes"
        const val TYPE = "type"
        const val TRANSACTION_ID = "transactionId"
        const val MOBILE_CUSTOMIZATION_PAGE_REFERENCE_TYPE = "native__mobileHomeBuilder"
        /**
         * One locator shared by every plugin instance, so lookups work across fragments by UUID.
         */
        val pluginLocator = PluginLocator()

        /**
         * Identifier for retrieving UEM service
         */
        val UEMSERVICE_ID = ServiceIdentifier("UEMService", 1)

        /**
         * Identifier for retrieving Data Provider service
         */
        val DATAPROVIDER_ID = ServiceIdentifier(DataProvider::class.java.name, 1)

        /**
         * Identifier for retrieving View Provider service
         */
        val VIEWPROVIDERSERVICE_ID = ServiceIdentifier(ViewProviderService::class.java.name, 1)

        /**
         * Identifier for O11yCustomSchemaService service
         */
        val O11YCUSTOMSCHEMA_ID = ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)

    }

    /**
     * Returns the fixed NAME, so every instance reports the same name despite distinct UUIDs.
     */
    override val name: String get() = NAME
}
