package app.services

import com.salesforce.android.lanmera.LanmeRaManager
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

/**
 * Identifiers the search screens look their services up by: each pairs the service type's class
 * name with version 1, as the plugins' other service identifiers do.
 */
object ServiceKeys {
    val LANMERA_MANAGER = ServiceIdentifier(LanmeRaManager::class.java.name, 1)
    val O11Y_SCHEMA = ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)
}
