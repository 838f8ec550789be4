/*
 * Maps ServiceIdentifier keys to registered Service instances and hands them out through
 * ServiceProvider, returning null for any identifier that was never registered.
 */
package app.services

import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider

class ServiceRegistry: ServiceProvider {
    private val services: HashMap<ServiceIdentifier, Service> = HashMap()
    fun register(service: Service, identifier: ServiceIdentifier) {
        // A duplicate identifier throws instead of replacing the service already stored.
        if (services[identifier] != null) {
            throw IllegalArgumentException("A service is already registered with $identifier")
        }
        services[identifier] = service
    }

    override fun getService(identifier: ServiceIdentifier): Service? {
        return services[identifier]
    }
}
