/*
 * Fetches a service from the platform's service provider by selector: 0 returns the
 * LanmeRaManager, and any other selector wraps the observability schema service in an
 * O11yInstrumentation.
 */
package app.search6

import com.salesforce.android.lanmera.LanmeRaManager
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.services.ServiceKeys
import app.telemetry.O11yInstrumentation

class ServiceLookup(private val platformApi: PlatformAPI, private val selector: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            0, -> {
                val serviceProvider = platformApi.serviceProvider
                // This cast is non-null, so a missing provider or service throws instead of
                // returning null.
                return serviceProvider?.getService(ServiceKeys.LANMERA_MANAGER) as LanmeRaManager
            }

            1 -> return O11yInstrumentation(
                platformApi.serviceProvider?.getService(ServiceKeys.O11Y_SCHEMA) as? O11yCustomSchemaService
            )
            else -> return O11yInstrumentation(
                platformApi.serviceProvider?.getService(ServiceKeys.O11Y_SCHEMA) as? O11yCustomSchemaService
            )
        }
    }
}
