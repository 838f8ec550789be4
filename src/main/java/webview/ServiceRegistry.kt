/*
 * Holds services by ServiceIdentifier and serves them through ServiceProvider: registerService
 * throws IllegalArgumentException on a second registration for the same identifier, and getService
 * returns null for an unknown one.
 */
package webview

import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider

class ServiceRegistry():
    ServiceProvider {
    val services: MutableMap<ServiceIdentifier, Service> = mutableMapOf()

    fun registerService(service: Service, identifier: ServiceIdentifier) {
        if ( services.containsKey(identifier) )
            throw IllegalArgumentException("A service is already registered with $identifier")
        services[identifier] = service
    }

    override fun getService(identifier: ServiceIdentifier): Service? {
        return services[identifier]
    }
}
